/*
 * Gson shape pairing a tracker id with an event date kept as a raw string.
 */
package models

import com.google.gson.annotations.SerializedName

data class VideoCallTrackerSubscriptionLimit(
        @SerializedName("trackerId")
        val trackerId: Long,
        @SerializedName("eventDate")
        val eventDate: String
)
