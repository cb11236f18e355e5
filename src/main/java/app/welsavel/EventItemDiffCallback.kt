/*
 * DiffUtil callback for event rows that uses full equality for both identity and content, so a
 * changed item counts as removed and reinserted, not updated in place.
 */
package app.welsavel

import androidx.recyclerview.widget.DiffUtil
import app.dortera.EventListItem

class EventItemDiffCallback() :
    DiffUtil.ItemCallback<EventListItem>() {
    override fun areItemsTheSame(
        oldItem: EventListItem,
        newItem: EventListItem
    ): Boolean {
        return oldItem == newItem

    }

    override fun areContentsTheSame(
        oldItem: EventListItem,
        newItem: EventListItem
    ): Boolean {

        return oldItem == newItem
    }
}
