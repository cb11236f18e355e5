/*
 * Holds a child row's binding plus the adapter; binding sets its label and sends clicks to
 * clickSubject.
 */
package menu.drawer

import androidx.recyclerview.widget.RecyclerView

import pl.fenlalia.gjd.databinding.MenuItemChildOptionBinding

class ChildOptionViewHolder(
    val adapter: MenuDrawerAdapter,
    val binding: MenuItemChildOptionBinding,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
