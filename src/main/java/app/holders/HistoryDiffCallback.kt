/*
 * Matches SaturationItem rows by measurement time, and equals decides whether a matched row is
 * redrawn.
 */
package app.holders

import androidx.recyclerview.widget.DiffUtil
import app.saturation.SaturationItem

class HistoryDiffCallback: DiffUtil.ItemCallback<SaturationItem>() {

    override fun areContentsTheSame(oldItem: SaturationItem, newItem: SaturationItem): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: SaturationItem, newItem: SaturationItem): Boolean {
        // Compares epoch milliseconds, so two readings at the same instant count as the same item.
        return oldItem.measurementDate.time == newItem.measurementDate.time
    }

}
