/*
 * Holds the marker's avatar disc color, which is white unless overridden.
 */
package app.dialogs

import android.graphics.Color
import androidx.annotation.ColorInt

data class LocalizableBitmapDescriptorColorsConfig(
    @param:ColorInt @field:ColorInt val avatarCircleColor: Int = Color.WHITE,
)
