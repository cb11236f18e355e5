/*
 * Handles a tap on the row at a given index, which must be within the bounds of items. A row whose
 * network is UNAVAILABLE goes to onItemClick unchanged. Any other row has its selection flipped,
 * an analytics event records the new state, and every selected row is sent to onSelectionChanged.
 */
package pl.fenlalia.gjd.caldeTor.ui

import app.core.AnalyticsTracker
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.events.HomeWifiSelectedEvent
import pl.fenlalia.gjd.caldeTor.domain.ScannedWifiStatus
import app.analytics.ZoneEventRecorder
import wifi.ScannedWifi
import wifi.ScannedWifiListItem

internal class HomeWifiListViewSelectionLambda(
    val items: SnapshotStateList<ScannedWifiListItem>,
    val onItemClick: (ScannedWifi) -> Unit,
    val presenter: ZoneEventRecorder,
    val onSelectionChanged: (List<ScannedWifiListItem>) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val item = items[index]
        if (item.networkItem.scannedWifiStatus == ScannedWifiStatus.UNAVAILABLE) {
            onItemClick.invoke(item.networkItem)
        } else {
            val selected = !item.isSelected
            // Writing a copy back into the SnapshotStateList, rather than changing the item
            // itself, is what lets readers of the list see the new selection.
            items[index] = item.copy(isSelected = selected)
            AnalyticsTracker.trackEvent(HomeWifiSelectedEvent(selected))
            // Built from the whole list in list order: with A and C selected, tapping B sends [A,
            // B, C].
            val arrayList = ArrayList<ScannedWifiListItem>()
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next()
                if (candidate.isSelected) {
                    arrayList.add(candidate)
                }
            }
            onSelectionChanged.invoke(arrayList)
        }
    }
}
