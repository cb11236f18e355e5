package data.promotion

import androidx.annotation.DrawableRes

/** What a promotion result dialog shows: the promotion's texts with its illustration. */
data class PromotionResultDialogConfig(
    val title: String,
    val description: String,
    val buttonText: String,
    val secondaryButtonText: String?,
    val footerText: String?,
    @DrawableRes val drawableRes: Int
)
