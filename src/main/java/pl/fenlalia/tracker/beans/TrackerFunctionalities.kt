/*
 * Lists the functions a tracker supports, which Gson reads from the trackerId and functionalities
 * keys.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.TrackerFunction

data class TrackerFunctionalities(
    @SerializedName("trackerId") val trackerId: TrackerId,
    @SerializedName("functionalities") val trackerFunctions: List<TrackerFunction>
)
