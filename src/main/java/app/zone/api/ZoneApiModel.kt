/*
 * Gson model of a zone as returned by getZones and sent to updateZone. Its coordinates, events and
 * Wi-Fi network lists may be null.
 */
package app.zone.api

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel

data class ZoneApiModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("lon")
    val longitude: Double?,
    @SerializedName("radius")
    val radius: Int,
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("events")
    val events: List<ZoneNotificationModel>?,
    @SerializedName("wifiNetworks")
    val wifiNetworks: List<ZoneHomeWifiModel>?
)
