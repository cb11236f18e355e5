/*
 * Data for a main menu row with optional children and click action, where isExpanded is mutable to
 * track expansion.
 */
package ui.menu.model

import androidx.annotation.DrawableRes

data class MenuMainItemData(
    val name: String,
    @DrawableRes
    val iconResId: Int,
    val extraColor: Int? = null,
    val childrenList: List<MenuChildItemData>? = null,
    var isExpanded: Boolean = false,
    val onClickAction: (() -> Unit)? = null
)
