/*
 * Settings for a promotion result dialog, where infoText defaults to null and drawableRes is a
 * drawable resource id.
 */
package data.promotion

import androidx.annotation.DrawableRes

data class OperatorPromotionResultDialogConfig(
    val title: String,
    val description: String,
    val confirmButtonText: String,
    val infoText: String?=null,
    val fullscreen: Boolean,
    @DrawableRes
    val drawableRes: Int
)
