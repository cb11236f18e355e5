/*
 * Re-invokes HomeWifiListView with the captured list, recorder and callbacks. It passes the stored
 * change flags, with bit 0x1 set, through updateChangedFlags, and the changed argument is not
 * used.
 */
package pl.fenlalia.gjd.caldeTor.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.analytics.ZoneEventRecorder
import wifi.ScannedWifi
import wifi.ScannedWifiListItem

internal class HomeWifiListViewLambda(
    val items: List<ScannedWifiListItem>,
    val presenter: ZoneEventRecorder,
    val onItemClick: (ScannedWifi) -> Unit,
    val onSelectionChanged: (List<ScannedWifiListItem>) -> Unit,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return HomeWifiListView(items, presenter, onItemClick, onSelectionChanged, composer, updateChangedFlags(changedFlags or 0x1))
    }
}
