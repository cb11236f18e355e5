/*
 * Wraps child option data as a drawer entry, compared by that data.
 */
package menu.drawer

import ui.menu.model.MenuChildItemData

data class ChildItem(
    val menuChildItemData: MenuChildItemData,
) : BaseFragment()
