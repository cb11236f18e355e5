/*
 * Data for an app menu row with text, a drawable icon and a click callback.
 */
package ui.menu.model

import androidx.annotation.DrawableRes

data class MenuAppItemData(
    val title: String,
    val subtitle: String,
    @DrawableRes
    val iconResId: Int,
    val onClickAction: () -> Unit
)
