/*
 * Holds live-tracking state; the estimated uptime is read from the JSON key batteryLevel.
 */
package app.api.models

import com.google.gson.annotations.SerializedName

data class LiveTracking(
    @SerializedName("liveTrackingStatus") val liveTrackingStatus: Int,
    @SerializedName("batteryLevel") val liveTrackingEstimatedUptime: Int?,
    @SerializedName("liveTrackingEndDate") val liveTrackingEndDate: Long?
)
