/*
 * Gson model pairing a category id with whether it is enabled.
 */
package app.zenlevik

import com.google.gson.annotations.SerializedName

data class WelsaVelCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("enabled")
    val enabled: Boolean
)
