/*
 * Holds a category row's binding and its adapter, so the adapter's bind extension can reach
 * adapter-private members through the holder.
 */
package app.welsavel

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.WelsaVelCategoryListItemBinding

class CategoryListItemViewHolder(val adapter: CategoryListAdapter,
                                 val binding: WelsaVelCategoryListItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
