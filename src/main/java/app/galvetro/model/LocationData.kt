/*
 * Holds one Gson-mapped location fix: its coordinates, how and by which service it was obtained,
 * optional cell-tower identifiers, timing, accuracy, speed and optional device extras.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName
import pl.fenlalia.androidutils.enums.LoconServiceType
import pl.fenlalia.gjd.enums.LocationSource
/**
 * JSON keys cross over here: locationSource reads key locationType and serviceType reads key
 * locationSource. When built in Kotlin, description, cell fields and extras default to null, and
 * speed defaults to 0.0.
 */
data class LocationData(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double,
    @SerializedName("locationType") val locationSource: LocationSource?,
    @SerializedName("locationSource") val serviceType: LoconServiceType,
    @SerializedName("locationDescription") val locationDescription: String? = null,
    @SerializedName("cellid") val cellId: String? = null,
    @SerializedName("mnc") val mnc: String? = null,
    @SerializedName("mcc") val mcc: String? = null,
    @SerializedName("lac") val lac: String? = null,
    @SerializedName("locationTime") val locationTime: String?,
    @SerializedName("sendingInterval") val sendingInterval: Long,
    @SerializedName("accuracy") val accuracy: Int,
    @SerializedName("speed") val speed: Double = 0.0,
    @SerializedName("locationExtData") val locationExtData: LocationExtData? = null
)
