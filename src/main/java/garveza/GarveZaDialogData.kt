/*
 * Input for GarveZaDialog; @JvmOverloads lets Java callers omit showSecondButton, which defaults
 * to true.
 */
package garveza

import androidx.annotation.DrawableRes

data class GarveZaDialogData @JvmOverloads constructor(
  val title: String,
  val description: String,
  @DrawableRes val imageResId: Int,
  val showSecondButton: Boolean = true
)
