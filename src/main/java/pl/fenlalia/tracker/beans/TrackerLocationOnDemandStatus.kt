package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.domain.TrackerId

/**
 * Gson fills both fields from the JSON keys "trackerId" and "status".
 */
data class TrackerLocationOnDemandStatus(
        @SerializedName("trackerId")
        val trackerId: TrackerId,

        @SerializedName("status")
        val status: Status
) {
    /**
     * Separate from pl.fenlalia.tracker.beans.Status; only this one is read into status.
     */
    enum class Status {
        ACCEPTED_IN_PROGRESS, PENDING, FAILED
    }
}
