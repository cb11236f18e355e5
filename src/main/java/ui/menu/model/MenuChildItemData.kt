/*
 * Data for a child menu row with a name and its click callback.
 */
package ui.menu.model

data class MenuChildItemData(
    val name: String,
    val onClickAction: () -> Unit
)
