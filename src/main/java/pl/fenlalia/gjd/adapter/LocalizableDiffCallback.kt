/*
 * Tells DiffUtil which rows match. Two localizable rows are the same item when their localizable
 * ids are equal, and any other pair only when the rows are equal. Contents match only on full
 * equality.
 */
package pl.fenlalia.gjd.adapter

import androidx.recyclerview.widget.DiffUtil

class LocalizableDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem,
    ): Boolean {
        return when {
            oldItem is LocalizableItem && newItem is LocalizableItem -> oldItem.localizable.id == newItem.localizable.id
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(
        oldItem: ListItem,
        newItem: ListItem,
    ): Boolean {
        return oldItem == newItem
    }
}
