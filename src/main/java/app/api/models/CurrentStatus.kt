/*
 * Holds a tracker's current device status, which Gson fills from the JSON keys in the annotations;
 * toGpsTracker copies most of these values into a GpsTracker.
 */
package app.api.models

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * batteryLevel, configurationStatus and configurationPercentage are Long here, but the mapper
 * narrows them with toInt(), which keeps only the low 32 bits.
 */
data class CurrentStatus(
    @SerializedName("pulse") val pulse: Int?,
    @SerializedName("online") val online: Boolean,
    @SerializedName("poweredOn") val poweredOn: Boolean,
    @SerializedName("updateDate") val updateDate: String?,
    @SerializedName("batteryLevel") val batteryLevel: Long,
    @SerializedName("stepsCounter") val stepsCounter: Int?,
    @SerializedName("configurationStatus") val configurationStatus: Long,
    @SerializedName("pulseMeasurementDate") val pulseMeasurementDate: Date?,
    @SerializedName("configurationPercentage") val configurationPercentage: Long,
    @SerializedName("defaultStepsToPedometer") val defaultStepsToPedometer: Int?
)
