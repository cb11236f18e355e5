/*
 * Supplies the LazyColumn content. It declares one item slot for each entry in the state list, and
 * each slot renders SpectateHomeWifiListItem with the same list and callback.
 */
package pl.fenlalia.gjd.zones.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import wifi.ScannedWifiListItem

internal class SpectateHomeWifiListItems(
    private val items: SnapshotStateList<ScannedWifiListItem>,
    private val onSelectionChanged: (List<ScannedWifiListItem>) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            SpectateHomeWifiListItem(index, items, onSelectionChanged)
        }
    }
}
