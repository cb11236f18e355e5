/*
 * Describes one area event for Gson: an area id, event and area types, an external event id and a
 * nested location.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.galveTro.domain.AreaEventType
import pl.fenlalia.gjd.galveTro.domain.AreaType

/**
 * All five properties are non-null with no default, so Kotlin callers must supply each one.
 */
data class AreaEvent(
    @SerializedName("areaId")
    val areaId: Long,
    @SerializedName("eventType")
    val eventType: AreaEventType,
    @SerializedName("areaType")
    val areaType: AreaType,
    @SerializedName("externalEventId")
    val externalEventId: String,
    @SerializedName("location")
    val location: AreaEventLocation,
)
