/*
 * Renders a home Wi‑Fi widget in Jetpack Compose by observing a view model's LiveData state and
 * switching between an intro panel and a list of scanned networks. HomeWifiWidget picks the
 * branch: the ready state shows the intro without a spinner, the idle list state shows it with
 * one, and the list state hands its scanned items to HomeWifiListView. The list view copies those
 * items into a remembered state list sorted by SignalStrengthComparator, and each row's click
 * handler is built from that same list. Rows report only their index, so the handler must resolve
 * it against the sorted list the rows were drawn from.
 */
package pl.fenlalia.gjd.caldeTor.ui

import app.analytics.ZoneEventRecorder
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import pl.fenlalia.gjd.caldeTor.domain.SignalStrength
import wifi.ScannedWifi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import wifi.ScannedWifiListItem
import app.wifi.mvi.HomeWifiWidgetListViewState
import mvi.HomeWifiWidgetReadyState
import app.wifi.mvi.IdleWidgetListState
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.caldeTor.viewModel.HomeWifiScanningViewModel
import app.views.Dimens
import app.wifi.SignalStrengthComparator

/**
 * Only the progress indicator depends on viewIsScanning; the image, title and body text appear in
 * both states.
 */
@Composable
fun HomeWifiInitView(viewIsScanning: Boolean) {
        Column(
                modifier = Modifier
                        .background(colorResource(R.color.widget_background))
                        .padding(Dimens.padding),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
                Image(
                        painter = painterResource(R.drawable.ic_track_from_home_wifi),
                        contentDescription = "Tracker WiFi image"
                )
                Spacer(modifier = Modifier.height(Dimens.padding))
                Text(
                        text = stringResource(R.string.widgetTitle),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                )
                Text(
                        text = stringResource(R.string.widgetContent),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(Dimens.padding))
                // When viewIsScanning is false nothing takes this slot, so the panel ends after
                // the second spacer.
                if (viewIsScanning) CircularProgressIndicator()
        }
}

/**
 * The whole card is clickable and reports itemPosition rather than the item, so the caller must
 * map the index back to the list it rendered.
 */
@Composable
fun HomeWifiListItem(
        listItem: ScannedWifiListItem,
        itemPosition: Int,
        onClick: (Int) -> Unit
) {
        Card(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.padding, vertical = Dimens.smallPadding)
                        .clickable { onClick(itemPosition) },
                border = itemBorder(listItem)
        ) {
                Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                        // Weight 1 gives the SSID all width left over after the spacer and icon,
                        // so a long name wraps instead of pushing the icon out of the row.
                        Text(listItem.networkItem.ssid, modifier = Modifier.weight(1.0f))
                        Spacer(Modifier.width(Dimens.spacing))
                        // Icon that matches the signal strength of the scanned network
                        val iconRes = when (listItem.networkItem.signalStrength) {
                                // The when is used as a value without an else branch, so it must
                                // cover every SignalStrength value, and adding a value there
                                // breaks compilation until it gets an icon here.
                                SignalStrength.NONE -> R.drawable.ic_wifi_signal_none
                                SignalStrength.LOW -> R.drawable.ic_wifi_signal_low
                                SignalStrength.MEDIUM -> R.drawable.ic_wifi_signal_medium
                                SignalStrength.HIGH -> R.drawable.ic_wifi_signal_high
                        }
                        // A null contentDescription makes the icon decorative to accessibility
                        // services, so the strength is not announced.
                        Image(painterResource(iconRes), contentDescription = null)
                }
        }
}

// Selected items are outlined with the primary colour
@Composable
private fun itemBorder(listItem: ScannedWifiListItem): BorderStroke? =
        if (listItem.isSelected) BorderStroke(2.dp, MaterialTheme.colors.primary) else null

/**
 * Shows scanned networks ordered by signal strength; a tap on an unavailable one goes to
 * unavailableWifiAction, any other tap toggles it and hands every picked network to onSelectionChanged.
 */
@Composable
fun HomeWifiListView(
        scannedWifiListItem: List<ScannedWifiListItem>,
        zoneLogger: ZoneEventRecorder,
        unavailableWifiAction: (ScannedWifi) -> Unit,
        onSelectionChanged: (List<ScannedWifiListItem>) -> Unit,
) {
        val scannedWifiListItems = remember { mutableStateListOf<ScannedWifiListItem>() }
        // The list is cleared and refilled on every recomposition, so it mirrors the latest
        // parameter in sorted order; if the comparator puts input [B, A] as [A, B], index 0 then
        // means A.
        scannedWifiListItems.clear()
        scannedWifiListItems.addAll(scannedWifiListItem.sortedWith(SignalStrengthComparator()))
        Column(
                modifier = Modifier.background(colorResource(R.color.widget_background)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
        ) {
                LazyColumn(
                        contentPadding = PaddingValues(bottom = Dimens.smallPadding),
                ) {
                        // Rows are addressed by position only, so after a re-sort the same index
                        // can point to a different network.
                        items(scannedWifiListItems.size) { index ->
                                val onClick = remember(scannedWifiListItems, unavailableWifiAction, zoneLogger, onSelectionChanged) {
                                        HomeWifiListViewSelectionLambda(scannedWifiListItems, unavailableWifiAction, zoneLogger, onSelectionChanged)
                                }
                                // The index is into the sorted copy, not into the
                                // scannedWifiListItem parameter, which matches the list the
                                // handler was given.
                                HomeWifiListItem(scannedWifiListItems[index], index, onClick)
                        }
                }
        }
}

@Composable
fun HomeWifiWidget(viewModel: HomeWifiScanningViewModel, zoneLogger: ZoneEventRecorder) {
        // Before the LiveData emits, or if it emits null, the let block is skipped and nothing is
        // drawn.
        viewModel.viewState.observeAsState().value?.let {
                // Any state other than the three matched here falls to the empty else branch and
                // renders nothing.
                when (it.homeWifiWidgetViewState) {
                        HomeWifiWidgetReadyState -> HomeWifiInitView(false)
                        // The idle list state reuses the intro panel with the spinner shown.
                        IdleWidgetListState -> HomeWifiInitView(true)
                        is HomeWifiWidgetListViewState -> HomeWifiListView(
                                scannedWifiListItem = it.homeWifiWidgetViewState.scannedWifiListItem,
                                zoneLogger = zoneLogger,
                                unavailableWifiAction = HomeWifiWidgetScanClickLambda(viewModel),
                                onSelectionChanged = HomeWifiWidgetSelectionLambda(viewModel)
                        )
                        else -> {}
                }
        }
}
