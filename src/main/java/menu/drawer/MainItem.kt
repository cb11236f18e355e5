/*
 * Wraps main option data as a drawer entry, compared by that data.
 */
package menu.drawer

import ui.menu.model.MenuMainItemData

data class MainItem(
    val menuMainItemData: MenuMainItemData,
) : BaseFragment()
