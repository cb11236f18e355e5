/*
 * Gson payload naming a tracker and, when the JSON provides one, the id of its new image.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class TrackerNewImageInfo(
        @SerializedName("trackerId")
        val trackerId: Long,
        @SerializedName("imageId")
        val imageId: Long?
)
