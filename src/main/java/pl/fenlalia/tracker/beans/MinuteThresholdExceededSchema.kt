/*
 * Gson shape with the same fields as MinuteThresholdExceededData; SerializedName pins each JSON
 * key, so renaming a property leaves the wire format unchanged.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class MinuteThresholdExceededSchema(
        @SerializedName("trackerId") val trackerId: Long,
        @SerializedName("eventDate") val eventDate: String?,
        @SerializedName("minuteLimit") val minuteLimit: Int,
        @SerializedName("minutesUsed") val minutesUsed: Int,
        @SerializedName("thresholdPercentage") val thresholdPercentage: Int
)
