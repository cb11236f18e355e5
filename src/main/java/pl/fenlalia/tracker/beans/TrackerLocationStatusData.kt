/*
 * Pairs a tracker's id and battery level with an optional location, each under a Gson key name,
 * and compares, hashes and prints by those three fields.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.domain.TrackerId

class TrackerLocationStatusData(@SerializedName("trackerId")  val trackerId: TrackerId,
                                @SerializedName("batteryLevel") val batteryLevel: Int,
                                @SerializedName("location") val location: SseLocationData?) {

    override fun toString(): String = "TrackerLocationStatusData(trackerId=$trackerId, batteryLevel=$batteryLevel, location=$location)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerLocationStatusData) return false

        if (trackerId != other.trackerId) return false
        if (batteryLevel != other.batteryLevel) return false
        // A null location equals only another null location; otherwise SseLocationData's own
        // equals decides.
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trackerId.hashCode()
        result = 31 * result + batteryLevel.hashCode()
        // A null location adds 0, so two objects with null locations and equal other fields hash
        // alike, as equals requires.
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }
}
