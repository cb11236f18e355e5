/*
 * Gson model of the latest blood-oxygen reading: JSON key bloodOxygen fills saturation, and the
 * reading and its date may be null.
 */
package app.saturation

import com.google.gson.annotations.SerializedName

data class BloodSaturationLastMeasurementData(
    @SerializedName("bloodOxygen")
    val saturation: Int?,
    @SerializedName("measurementDate")
    val measurementDate: String?,
    @SerializedName("measurementInProgress")
    val measurementInProgress: Boolean
)
