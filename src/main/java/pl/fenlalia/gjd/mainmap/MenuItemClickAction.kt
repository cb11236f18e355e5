/*
 * Handles a drawer item click by collapsing every dropdown, which means submitting a list with no
 * child rows, and then closing the left drawer. The clicked item passed in is never read.
 */
package pl.fenlalia.gjd.mainmap

import android.view.Gravity
import menu.drawer.ChildItem
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.BaseFragment
import pl.fenlalia.gjd.databinding.ActivityMainMapBinding

class MenuItemClickAction(
    private val adapter: MenuDrawerAdapter,
    private val binding: ActivityMainMapBinding
) : (BaseFragment) -> Unit {
    override fun invoke(menuItem: BaseFragment) {
        // For [A expanded, a1, a2, B] the new list is [A collapsed, B]. The MainItem objects are
        // changed in place, not copied.
        val transformedDataList = adapter.currentList.filterDropdownItems()
        adapter.submitList(transformedDataList)

        binding.drawer.closeDrawer(Gravity.LEFT)
    }

    /*
     * Filter out expanded drawer menu items and reset the expanded state
     */
    private fun List<BaseFragment>.filterDropdownItems(): ArrayList<BaseFragment> {
        val transformedDataList = arrayListOf<BaseFragment>()
        for (item in this) {
            if (item is MainItem) item.menuMainItemData.isExpanded = false
            if (item !is ChildItem) {
                transformedDataList += item
            }
        }
        return transformedDataList
    }

}
