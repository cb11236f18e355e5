/*
 * Wraps app row data as a drawer entry, compared by that data.
 */
package menu.drawer

import ui.menu.model.MenuAppItemData

data class ApplicationItem(
    val menuAppItemData: MenuAppItemData,
) : BaseFragment()
