/*
 * Composes one row of the lazy network list. It looks up the item for the index, remembers a
 * HomeWifiListViewSelectionLambda as the row's click handler, and passes both to HomeWifiListItem.
 * The handler is stored inside a replaceable group. It is rebuilt only when one of its four
 * captured values changes or when nothing has been stored yet.
 */
package pl.fenlalia.gjd.caldeTor.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.analytics.ZoneEventRecorder
import wifi.ScannedWifi
import wifi.ScannedWifiListItem

internal class HomeWifiListViewItemLambda(
    val items: SnapshotStateList<ScannedWifiListItem>,
    val onItemClick: (ScannedWifi) -> Unit,
    val presenter: ZoneEventRecorder,
    val onSelectionChanged: (List<ScannedWifiListItem>) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the index bits 0x70 unset, they are filled from the composer: 32 if
        // the index differs from last time, 16 if it matches.
        if (dirty and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Example: changed=0x80 with an unchanged index gives 0x90, which masks to 144 and may
        // skip. A changed index gives 0xA0, which masks to 0x80 and recomposes.
        if (dirty and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1233045709, dirty, -1, "pl.fenlalia.gjd.caldeTor.ui.HomeWifiListView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeWifiWidget.kt:121)")
            }
            val item = items[index]
            // All four values are compared, so a new list, callback or recorder instance causes a
            // fresh handler.
            val keys = arrayOf<Any?>(items, onItemClick, presenter, onSelectionChanged)
            composer.startReplaceableGroup(-568225417)
            var invalid = false
            for (key in keys) {
                invalid = invalid or composer.changed(key)
            }
            // Remembered click handler, recreated when any captured value changes
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = HomeWifiListViewSelectionLambda(items, onItemClick, presenter, onSelectionChanged)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            HomeWifiListItem(item, index, onClick as (Int) -> Unit, composer, dirty and 0x70)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
