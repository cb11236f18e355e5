package app.galvetro.model

import com.google.gson.annotations.SerializedName

/** The centre of an area's geofence ("center" of ZoneInfo). */
data class GeofenceCenterPoint(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double
)
