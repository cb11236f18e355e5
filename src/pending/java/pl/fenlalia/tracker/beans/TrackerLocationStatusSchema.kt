/*
 * Gson-mapped report of one tracker's battery level and location, keyed by TrackerId, with JSON
 * names equal to the property names.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.domain.TrackerId

data class TrackerLocationStatusSchema(
    @SerializedName("trackerId")
    val trackerId: TrackerId,
    @SerializedName("batteryLevel")
    val batteryLevel: Int,
    @SerializedName("location")
    val location: HistoryNavDirections
)
