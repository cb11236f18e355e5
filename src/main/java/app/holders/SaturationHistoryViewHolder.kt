package app.holders

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.SaturationDetailsHistoryItemBinding

/**
 * The binding's root becomes the item view RecyclerView recycles.
 */
class SaturationHistoryViewHolder(itemViewBinding: SaturationDetailsHistoryItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
    val binding = itemViewBinding
}
