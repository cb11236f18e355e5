package app.temperature

import com.google.gson.annotations.SerializedName

/**
 * One body-temperature measurement of a tracker as the health API sends it; temperature and date
 * stay null until measured.
 */
data class SplashState(
    @SerializedName("bodyTemperature")
    val temperature: Double?,
    @SerializedName("measurementDate")
    val measurementDate: String?,
    @SerializedName("measurementInProgress")
    val isMeasurementInProgress: Boolean
)
