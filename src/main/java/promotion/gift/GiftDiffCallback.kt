/*
 * Compares gifts by full data-class equality for both identity and contents, so any changed field
 * counts as a new item.
 */
package promotion.gift

import androidx.recyclerview.widget.DiffUtil
import data.promotion.Gift

class GiftDiffCallback: DiffUtil.ItemCallback<Gift>() {
    override fun areItemsTheSame(oldItem: Gift, newItem: Gift) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: Gift, newItem: Gift) =
        oldItem == newItem
}
