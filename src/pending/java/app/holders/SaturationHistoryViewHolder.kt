package app.holders

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.SaturationDetailsHistoryItemBinding

/**
 * The binding's cardRoot becomes the item view RecyclerView recycles.
 */
class SaturationHistoryViewHolder(itemViewBinding: SaturationDetailsHistoryItemBinding) : RecyclerView.ViewHolder(itemViewBinding.cardRoot) {
    val binding = itemViewBinding
}
