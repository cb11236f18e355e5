/*
 * Gson model for a category header: a description plus an info button's title and link, each
 * optional and null by default.
 */
package app.zenlevik

import com.google.gson.annotations.SerializedName

data class CategoryHeader(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("infoButtonTitle")
    val infoButtonTitle: String? = null,
    @SerializedName("infoButtonLink")
    val infoButtonLink: String? = null
)
