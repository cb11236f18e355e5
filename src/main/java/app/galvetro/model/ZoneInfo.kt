/*
 * Gson-mapped zone: area id, center point read from key center, radius, and zone type as a plain
 * string.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName

data class ZoneInfo(
    @SerializedName("areaId") val areaId: Int,
    @SerializedName("center") val geofenceCenterPoint: GeofenceCenterPoint,
    @SerializedName("radius") val radius: Int,
    @SerializedName("zoneType") val zoneType: String
)
