/*
 * Gson-read title, description and button text for a photo step, all three declared non-null.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName

data class AddTrackerPhotoScreenConfig(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("buttonText") val buttonText: String
)
