/*
 * DiffUtil callback for list rows. Rows count as the same item when their itemId values match, and
 * a matched row is redrawn when equals finds any difference.
 */
package app.welsavel

import androidx.recyclerview.widget.DiffUtil
import app.parentalcontrol2.WelsaVelListItemData

class LocalItemDiffCallback : DiffUtil.ItemCallback<WelsaVelListItemData>() {
    override fun areItemsTheSame(
        oldItem: WelsaVelListItemData,
        newItem: WelsaVelListItemData
    ): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(
        oldItem: WelsaVelListItemData,
        newItem: WelsaVelListItemData
    ): Boolean {
        return oldItem == newItem
    }

}
