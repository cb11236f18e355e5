/*
 * Gson model for a category config, mapping its JSON "header" object onto categoryHeader.
 */
package app.zenlevik

import com.google.gson.annotations.SerializedName

data class CategoryConfig(
    @SerializedName("header")
    var categoryHeader: CategoryHeader? = CategoryHeader()
)
