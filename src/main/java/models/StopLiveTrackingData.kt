package models

import com.google.gson.annotations.SerializedName

/**
 * The server's STOP_LIVE_TRACKING event: live tracking of this tracker has ended.
 */
data class StopLiveTrackingData(
    @SerializedName("trackerId") val trackerId: Long,
)
