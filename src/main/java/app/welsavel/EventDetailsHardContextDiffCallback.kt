/*
 * Compares context items by full equality in both checks, so any changed field makes DiffUtil
 * treat the row as removed and reinserted, not updated.
 */
package app.welsavel

import androidx.recyclerview.widget.DiffUtil
import app.zenlevik.WelsaVelContextItemData

class EventDetailsHardContextDiffCallback : DiffUtil.ItemCallback<WelsaVelContextItemData>() {
    override fun areItemsTheSame(oldItem: WelsaVelContextItemData, newItem: WelsaVelContextItemData): Boolean =
            oldItem == newItem

    override fun areContentsTheSame(oldItem: WelsaVelContextItemData, newItem: WelsaVelContextItemData): Boolean =
            oldItem == newItem
}
