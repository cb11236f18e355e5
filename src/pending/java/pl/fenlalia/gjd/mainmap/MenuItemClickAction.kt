package pl.fenlalia.gjd.mainmap

import android.view.Gravity
import menu.drawer.ChildItem
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.MenuListItem
import pl.fenlalia.gjd.databinding.ActivityMainMapBinding

class MenuItemClickAction(
    private val adapter: MenuDrawerAdapter,
    private val binding: ActivityMainMapBinding
) : (MenuListItem) -> Unit {
    /**
     * The clicked item is not used; any click collapses the menu and closes the drawer.
     */
    override fun invoke(menuItem: MenuListItem) {
        val transformedDataList = adapter.currentList.filterDropdownItems()
        adapter.submitList(transformedDataList)

        binding.drawerLayout.closeDrawer(Gravity.LEFT)
    }

    /*
     * Filter out expanded drawer menu items and reset the expanded state
     */
    private fun List<MenuListItem>.filterDropdownItems(): ArrayList<MenuListItem> {
        val transformedDataList = arrayListOf<MenuListItem>()
        for (item in this) {
            if (item is MainItem) item.itemData.expanded = false
            if (item !is ChildItem) {
                transformedDataList += item
            }
        }
        return transformedDataList
    }

}
