/*
 * Holds a main option row's binding and the adapter. onBind reaches clickSubject through
 * holder.adapter, and an expandable row's click passes this holder along.
 */
package menu.drawer

import androidx.recyclerview.widget.RecyclerView

import pl.fenlalia.gjd.databinding.MenuItemOptionBinding

class OptionViewHolder(
    val adapter: MenuDrawerAdapter,
    val binding: MenuItemOptionBinding,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    private val context = binding.rootLayout.context

    companion object {
        const val VIEW_TYPE = 0
    }
}
