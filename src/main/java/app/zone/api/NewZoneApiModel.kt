/*
 * Gson request body for creating a zone. It has ZoneApiModel's fields without the id, and the name
 * and coordinates may be null.
 */
package app.zone.api

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel

data class NewZoneApiModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("lat") val latitude: Double?,
    @SerializedName("lon") val longitude: Double?,
    @SerializedName("radius") val radius: Int,
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("events") val events: List<ZoneNotificationModel>?,
    @SerializedName("wifiNetworks")
    val wifiNetworks: List<ZoneHomeWifiModel>?
)
