/*
 * Draws the selectable wifi list. The view keeps a state-list copy of the networks and passes it
 * to SpectateHomeWifiListItems as the LazyColumn content. Each row is a clickable card whose
 * border shows whether it is selected. A click carries its index from HomeWifiListItemClick to
 * SelectionToggleHandler, which replaces the item in the copy. Only that element changes, so its
 * card redraws with or without the primary-color border.
 */
package pl.fenlalia.gjd.zones.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.views.Dimens
import pl.fenlalia.gjd.R
import wifi.ScannedWifiListItem

/**
 * Shows scanned networks as toggleable cards on a white background and reports the whole selected
 * subset after every toggle. A different wifiList passed later replaces the local copy.
 */
@Composable
fun SpectateHomeWifiListView(
    wifiList: List<ScannedWifiListItem>,
    onSelectionChanged: (List<ScannedWifiListItem>) -> Unit
) {
    // Local copy so that selection can be toggled per item
    val items = remember(wifiList) { wifiList.toMutableStateList() }
    // Only bottom padding is added here, because each card already pads itself on every side.
    LazyColumn(
        modifier = Modifier.background(colorResource(R.color.white)),
        contentPadding = PaddingValues(bottom = Dimens.verticalPadding),
        content = SpectateHomeWifiListItems(items, onSelectionChanged)
    )
}

@Composable
internal fun HomeWifiListItem(
    item: ScannedWifiListItem,
    index: Int,
    onClick: (Int) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
            .clickable(onClick = remember(onClick, index) { HomeWifiListItemClick(onClick, index) }),
        border = itemBorder(item)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.horizontalPadding,
                    vertical = Dimens.verticalPadding
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the SSID the rest of the row's width, so a long name stays inside
            // the card.
            Text(
                text = item.networkItem.ssid,
                modifier = Modifier.weight(1f)
            )
        }
    }

}

// Selected items are outlined with the primary color.
@Composable
private fun itemBorder(item: ScannedWifiListItem): BorderStroke? =
    if (item.isSelected) BorderStroke(2.dp, MaterialTheme.colors.primary) else null
