/*
 * Matches category rows by full equality in both checks, so an updated event count counts as a new
 * item rather than a content change.
 */
package app.welsavel

import androidx.recyclerview.widget.DiffUtil
import app.zenlevik.WelsaVelCategoryData

class EventsDiffCallback : DiffUtil.ItemCallback<WelsaVelCategoryData>() {
    override fun areItemsTheSame(oldItem: WelsaVelCategoryData, newItem: WelsaVelCategoryData): Boolean =
            oldItem == newItem

    override fun areContentsTheSame(oldItem: WelsaVelCategoryData, newItem: WelsaVelCategoryData): Boolean =
            oldItem == newItem
}
