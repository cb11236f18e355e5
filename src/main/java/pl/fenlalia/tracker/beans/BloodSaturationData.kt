/*
 * Gson maps this JSON shape: a tracker id, a nullable saturation value, a nullable measurement
 * date string and an expired flag.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class BloodSaturationData(
        @SerializedName("trackerId") val trackerId: Long,
        @SerializedName("saturation") val saturation: Int?,
        @SerializedName("measurementDate") val measurementDate: String?,
        @SerializedName("expired") val expired: Boolean
)
