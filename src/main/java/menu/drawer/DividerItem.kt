/*
 * Drawer entry for a section divider, shown as its title text.
 */
package menu.drawer

data class DividerItem(
    val title: String,
) : BaseFragment()
