/*
 * Flips the selection of one item, then reports every item that is now selected.
 */
package pl.fenlalia.gjd.zones.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import wifi.ScannedWifiListItem

internal class SelectionToggleHandler(
    private val items: SnapshotStateList<ScannedWifiListItem>,
    private val onSelectionChanged: (List<ScannedWifiListItem>) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val item = items[index]
        // The item is copied and written back rather than changed in place, so the state list
        // records the change and the row redraws.
        items[index] = item.copy(isSelected = !item.isSelected)
        onSelectionChanged(items.filter { it.isSelected })
    }
}
