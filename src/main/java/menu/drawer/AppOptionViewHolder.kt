/*
 * Holds an app row's binding and the adapter, whose clickSubject receives this row's clicks once
 * the adapter binds it.
 */
package menu.drawer

import androidx.recyclerview.widget.RecyclerView

import pl.fenlalia.gjd.databinding.MenuItemAppOptionBinding

class AppOptionViewHolder(
    val adapter: MenuDrawerAdapter,
    val binding: MenuItemAppOptionBinding,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
