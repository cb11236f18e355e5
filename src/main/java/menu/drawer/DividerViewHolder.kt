/*
 * Holds a divider row's binding; the adapter only sets its label from the entry title.
 */
package menu.drawer

import androidx.recyclerview.widget.RecyclerView

import pl.fenlalia.gjd.databinding.MenuItemDividerBinding

class DividerViewHolder(
    adapter: MenuDrawerAdapter,
    val binding: MenuItemDividerBinding,
) : RecyclerView.ViewHolder(binding.rootLayout)
