package app.galvetro.model

import androidx.annotation.DrawableRes

/** Data class that presents data for widget from settings header. */
data class LocationSettingsHeaderWidgetData(
    @DrawableRes val image: Int,
    val title: String,
    val description: String? = null,
    val buttonText: String,
)
