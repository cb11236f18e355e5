/*
 * Both checks use data-class equality, so any changed entry counts as a new item rather than an
 * in-place update.
 */
package menu.drawer

import androidx.recyclerview.widget.DiffUtil

class MenuItemDiffCallback : DiffUtil.ItemCallback<BaseFragment>() {
    override fun areItemsTheSame(item: BaseFragment, item2: BaseFragment): Boolean {
        return item == item2
    }

    override fun areContentsTheSame(item: BaseFragment, item2: BaseFragment): Boolean {
        return item == item2
    }
}
