/*
 * Re-invokes HomeWifiListItem with the captured item, index and click callback. It reuses the
 * stored change flags with bit 0x1 set instead of the changed value passed in.
 */
package pl.fenlalia.gjd.caldeTor.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import wifi.ScannedWifiListItem

internal class HomeWifiListItemLambda(
    val item: ScannedWifiListItem,
    val index: Int,
    val onClick: (Int) -> Unit,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return HomeWifiListItem(item, index, onClick, composer, updateChangedFlags(changedFlags or 0x1))
    }
}
