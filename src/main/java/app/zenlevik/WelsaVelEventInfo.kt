/*
 * Gson-mapped pair of a category id and its count, read from the JSON keys categoryId and count.
 */
package app.zenlevik

import com.google.gson.annotations.SerializedName

data class WelsaVelEventInfo(
        @SerializedName("categoryId")
        val categoryId: String,

        @SerializedName("count")
        val count: Int
)
