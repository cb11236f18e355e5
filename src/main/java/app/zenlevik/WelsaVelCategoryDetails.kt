/*
 * Gson model for category details; the JSON "name" field is read into keyName, separate from
 * displayName.
 */
package app.zenlevik

import com.google.gson.annotations.SerializedName

data class WelsaVelCategoryDetails(
    @SerializedName("id")
    val id: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("name")
    val keyName: String
)
