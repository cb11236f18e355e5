/*
 * Renders the row at one index of the shared state list. The row's toggle handler is remembered
 * against the list and the callback, so recompositions reuse it until either one changes.
 */
package pl.fenlalia.gjd.zones.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import wifi.ScannedWifiListItem

@Composable
internal fun LazyItemScope.SpectateHomeWifiListItem(
    index: Int,
    items: SnapshotStateList<ScannedWifiListItem>,
    onSelectionChanged: (List<ScannedWifiListItem>) -> Unit
) {
    // Reading the element through the state list makes this row redraw when that element is
    // replaced.
    val item = items[index]
    val onClick = remember(items, onSelectionChanged) {
        SelectionToggleHandler(items, onSelectionChanged)
    }
    HomeWifiListItem(item = item, index = index, onClick = onClick)

}
