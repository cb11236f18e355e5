/*
 * Gson-mapped payload holding a category id and its events, keyed by the JSON names categoryId and
 * events.
 */
package app.zenlevik

import com.google.gson.annotations.SerializedName

data class WelsaVelEventDetailsNew(
        @SerializedName("categoryId")
        val categoryId: String,
        @SerializedName("events")
        val events: List<WelsaVelEventDetailsNewEvent>
)
