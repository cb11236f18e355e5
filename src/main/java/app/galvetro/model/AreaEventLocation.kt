/*
 * Holds the coordinates, cell identifiers, time, accuracy and optional speed that AreaEvent nests
 * under its location key.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName

/**
 * The cell fields and speed default to null; lat, lon, locationTime (kept as a String, not parsed)
 * and accuracy are required.
 */
data class AreaEventLocation(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("cellId")
    val cellId: String? = null,
    @SerializedName("mnc")
    val mnc: String? = null,
    @SerializedName("mcc")
    val mcc: String? = null,
    @SerializedName("lac")
    val lac: String? = null,
    @SerializedName("locationTime")
    val locationTime: String,
    @SerializedName("accuracy")
    val accuracy: Int,
    @SerializedName("speed")
    val speed: Double? = null,
)
