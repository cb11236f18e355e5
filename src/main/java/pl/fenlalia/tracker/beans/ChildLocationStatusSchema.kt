package pl.fenlalia.tracker.beans

import app.api.models.BtsLocationData
import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.communication.frames.data.LocationStatus

/**
 * location, btsLocationData and the failure's popup texts are nullable, so any may be missing from the payload.
 */
data class ChildLocationStatusSchema(
    @SerializedName("childId") val childId: Long,
    @SerializedName("status") val status: LocationStatus,
    @SerializedName("location") val location: SseLocationSchema?,
    @SerializedName("btsLocationData") val btsLocationData: BtsLocationData?,
    @SerializedName("popupTitle") val popupTitle: String? = null,
    @SerializedName("popupMessage") val popupMessage: String? = null,
)
