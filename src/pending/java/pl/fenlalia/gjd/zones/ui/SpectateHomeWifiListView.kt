package pl.fenlalia.gjd.zones.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.views.Dimens
import wifi.ScannedWifiListItem

/**
 * Shows scanned networks as toggleable cards and reports the whole selected subset after every
 * toggle. The list is copied on first composition only, so a different wifiList passed later is
 * not shown.
 */
@Composable
fun SpectateHomeWifiListView(
    wifiList: List<ScannedWifiListItem>,
    onSelectionChanged: (List<ScannedWifiListItem>) -> Unit
) {
    // Local copy so that selection can be toggled per item
    val items = remember { wifiList.toMutableStateList() }
    LazyColumn(content = SpectateHomeWifiListItems(items, onSelectionChanged))
}

@Composable
internal fun HomeWifiListItem(
    item: ScannedWifiListItem,
    index: Int,
    onClick: (Int) -> Unit
) {
    Card(
        modifier = Modifier.clickable(
            onClick = remember(onClick, index) { HomeWifiListItemClick(onClick, index) }
        )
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
            // weight(1f) lets the name fill the width left in the row.
            Text(
                text = item.networkItem.name,
                modifier = Modifier.weight(1f)
            )
        }
    }

}
