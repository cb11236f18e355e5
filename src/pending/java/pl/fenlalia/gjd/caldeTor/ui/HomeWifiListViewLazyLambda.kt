/*
 * Fills a lazy list with one entry per element of the snapshot list. Each entry is composed by a
 * HomeWifiListViewItemLambda that closes over the same list and callbacks, so every row reads and
 * writes the shared list.
 */
package pl.fenlalia.gjd.caldeTor.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.analytics.ZoneEventRecorder
import wifi.ScannedWifi
import wifi.ScannedWifiListItem

internal class HomeWifiListViewLazyLambda(
    val items: SnapshotStateList<ScannedWifiListItem>,
    val onItemClick: (ScannedWifi) -> Unit,
    val presenter: ZoneEventRecorder,
    val onSelectionChanged: (List<ScannedWifiListItem>) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Uses the same group key as the row lambda's trace start. The entry count comes from
        // items.size.
        scope.items(items.size, itemContent = composableLambdaInstance(1233045709, true, HomeWifiListViewItemLambda(items, onItemClick, presenter, onSelectionChanged)))
    }
}
