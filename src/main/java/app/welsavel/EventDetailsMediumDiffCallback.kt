/*
 * Compares app-event summaries by full equality for both identity and contents, so a changed count
 * or date reaches DiffUtil as a removal plus an insertion.
 */
package app.welsavel

import androidx.recyclerview.widget.DiffUtil
import app.zenlevik.WelsaVelAppEventsData

class EventDetailsMediumDiffCallback : DiffUtil.ItemCallback<WelsaVelAppEventsData>() {
    override fun areItemsTheSame(oldItem: WelsaVelAppEventsData, newItem: WelsaVelAppEventsData): Boolean =
            oldItem == newItem

    override fun areContentsTheSame(oldItem: WelsaVelAppEventsData, newItem: WelsaVelAppEventsData): Boolean =
            oldItem == newItem
}
