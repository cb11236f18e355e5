/*
 * Gson model of a zone event entry. It links a connected object by id and name to its nullable
 * object type and event type.
 */
package app.zone.api

import com.google.gson.annotations.SerializedName
import pl.fenlalia.tracker.beans.ConnectedObject

data class ZoneNotificationModel(
    @SerializedName("objectId")
    val objectId: Long,
    @SerializedName("objectName")
    val name: String,
    @SerializedName("objectType")
    val objectType: ConnectedObject.ObjectType?,
    @SerializedName("eventType")
    val eventType: ConnectedObject.EventType?
)
