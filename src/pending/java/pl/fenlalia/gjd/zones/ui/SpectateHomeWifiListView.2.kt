package pl.fenlalia.gjd.zones.ui

import app.views.Dimens
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import pl.fenlalia.gjd.R
import wifi.ScannedWifiListItem

@Composable
fun SpectateHomeWifiListView(
    scannedWifiListItem: List<ScannedWifiListItem>,
    selectedListItemsListener: (List<ScannedWifiListItem>) -> Unit
) {
    val listStateItems = remember {
        mutableStateListOf<ScannedWifiListItem>()
    }
    // The remembered list is emptied and refilled from scannedWifiListItem on every recomposition,
    // so it always mirrors the latest input rather than accumulating items.
    listStateItems.clear()
    listStateItems.addAll(scannedWifiListItem)
    Column(
        modifier = Modifier.background(colorResource(R.color.white)),
        horizontalAlignment = Alignment.End
    ) {
        LazyColumn(
            contentPadding = PaddingValues(bottom = Dimens.paddingVertical)
        ) {
            // Items are emitted from listStateItems, not from the raw parameter.
            SpectateHomeWifiListItems(listStateItems, selectedListItemsListener)
        }
    }
}

@Composable
fun HomeWifiListItem(
    listItem: ScannedWifiListItem,
    index: Int,
    onClick: (Int) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical)
            .clickable { onClick(index) },
        border = itemBorder(listItem)
    ) {
        HomeWifiListItemContent(listItem)
    }
}

// Selected items are outlined with the primary color.
@Composable
private fun itemBorder(listItem: ScannedWifiListItem): BorderStroke? =
    if (listItem.selected) BorderStroke(2.dp, MaterialTheme.colors.primary) else null
