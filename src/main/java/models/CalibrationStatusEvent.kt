package models

import com.google.gson.annotations.SerializedName

/**
 * Server event: the blood-pressure calibration of a tracker finished; serverId is the tracker's
 * server id.
 */
data class CalibrationStatusEvent(
        @SerializedName("trackerId")
        val serverId: Long
)
