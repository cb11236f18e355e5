/*
 * Holds a screen's title, description and confirm-button text read by Gson, plus an optional
 * button value, ActionButtonType and image URL; the JSON key confirmButtonType fills
 * actionButtonType.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.utils.ActionButtonType

data class AddTrackerHowWeLocalizeScreenConfig(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("confirmButtonText") val confirmButtonText: String,
    @SerializedName("confirmButtonValue") val confirmButtonValue: String? = null,
    @SerializedName("confirmButtonType") val actionButtonType: ActionButtonType? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null
)
