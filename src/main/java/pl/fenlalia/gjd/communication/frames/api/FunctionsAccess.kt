/*
 * Holds one AccessDescriptor per app function, filled from a JSON object by Gson and passed
 * between Android components as a Parcelable. Each property takes its JSON key from its
 * SerializedName, so the Kotlin name and the wire key can differ. For example, fallDownSensor is
 * read from fallDownSensorSensitivity, and medicationReminder is read from medicationReminds.
 * Every property defaults to a fresh AccessDescriptor(), so an instance built in Kotlin with no
 * arguments is complete and holds no nulls.
 */
package pl.fenlalia.gjd.communication.frames.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. A key missing from the JSON therefore leaves that property at its default
 * AccessDescriptor(). Renaming a property does not change the wire format as long as its
 * SerializedName stays the same, but editing the annotation string stops it matching the incoming
 * key. Parcelize generates both writing and reading in constructor-parameter order, so adding,
 * removing or reordering properties changes both sides together. Each property type must be one
 * Parcelize can write, which the compiler checks.
 */
@Parcelize
data class FunctionsAccess(
    @SerializedName("localization")
    val localization: AccessDescriptor = AccessDescriptor(),
    @SerializedName("shareLocation")
    val shareLocation: AccessDescriptor = AccessDescriptor(),
    @SerializedName("batterySaving")
    val batterySaving: AccessDescriptor = AccessDescriptor(),
    @SerializedName("locationHistory")
    val locationHistory: AccessDescriptor = AccessDescriptor(),
    @SerializedName("call")
    val call: AccessDescriptor = AccessDescriptor(),
    @SerializedName("videoCall")
    val videoCall: AccessDescriptor = AccessDescriptor(),
    @SerializedName("ixriLio")
    val ixriLio: AccessDescriptor = AccessDescriptor(),
    @SerializedName("localizationSettings")
    val localizationSettings: AccessDescriptor = AccessDescriptor(),
    @SerializedName("userManual")
    val userManual: AccessDescriptor = AccessDescriptor(),
    @SerializedName("contacts")
    val contacts: AccessDescriptor = AccessDescriptor(),
    @SerializedName("blockCalls")
    val blockCalls: AccessDescriptor = AccessDescriptor(),
    @SerializedName("clockAlarm")
    val clockAlarm: AccessDescriptor = AccessDescriptor(),
    @SerializedName("navigate")
    val navigate: AccessDescriptor = AccessDescriptor(),
    @SerializedName("playSound")
    val playSound: AccessDescriptor = AccessDescriptor(),
    @SerializedName("listen")
    val listen: AccessDescriptor = AccessDescriptor(),
    @SerializedName("switchOff")
    val switchOff: AccessDescriptor = AccessDescriptor(),
    @SerializedName("pedometer")
    val pedometer: AccessDescriptor = AccessDescriptor(),
    @SerializedName("zones")
    val zones: AccessDescriptor = AccessDescriptor(),
    @SerializedName("zonesNotifications")
    val zonesNotifications: AccessDescriptor = AccessDescriptor(),
    @SerializedName("zonesOnMap")
    val zonesOnMap: AccessDescriptor = AccessDescriptor(),
    @SerializedName("accuracyCircle")
    val accuracyCircle: AccessDescriptor = AccessDescriptor(),
    @SerializedName("fallDownSensorSensitivity")
    val fallDownSensor: AccessDescriptor = AccessDescriptor(),
    @SerializedName("medicationReminds")
    val medicationReminder: AccessDescriptor = AccessDescriptor(),
    @SerializedName("bloodPressureMeasurement")
    val bloodPressure: AccessDescriptor = AccessDescriptor(),
    @SerializedName("bloodPressureMeasurementHistory")
    val bloodPressureHistory: AccessDescriptor = AccessDescriptor(),
    @SerializedName("bloodPressureMeasurementSharing")
    val bloodPressureSharing: AccessDescriptor = AccessDescriptor(),
    @SerializedName("pulseMeasurement")
    val pulse: AccessDescriptor = AccessDescriptor(),
    @SerializedName("pulseMeasurementHistory")
    val pulseHistory: AccessDescriptor = AccessDescriptor(),
    @SerializedName("pulseMeasurementSharing")
    val pulseSharing: AccessDescriptor = AccessDescriptor(),
    @SerializedName("cyclicMeasurements")
    val cyclicMeasurement: AccessDescriptor = AccessDescriptor(),
    @SerializedName("temperatureMeasurement")
    val temperature: AccessDescriptor = AccessDescriptor(),
    @SerializedName("temperatureMeasurementHistory")
    val temperatureHistory: AccessDescriptor = AccessDescriptor(),
    @SerializedName("temperatureMeasurementSharing")
    val temperatureSharing: AccessDescriptor = AccessDescriptor(),
    @SerializedName("saturationMeasurement")
    val saturation: AccessDescriptor = AccessDescriptor(),
    @SerializedName("saturationMeasurementHistory")
    val saturationHistory: AccessDescriptor = AccessDescriptor(),
    @SerializedName("saturationMeasurementSharing")
    val saturationSharing: AccessDescriptor = AccessDescriptor(),
    @SerializedName("measurementsAlerts")
    val measurementAlerts: AccessDescriptor = AccessDescriptor(),
    @SerializedName("trackerBloodParamsCalibration")
    val trackerCalibration: AccessDescriptor = AccessDescriptor(),
    @SerializedName("liveTracking")
    val liveTracking: AccessDescriptor = AccessDescriptor(),
    @SerializedName("healthCardPanel")
    val healthCard: AccessDescriptor = AccessDescriptor(),
    @SerializedName("chat")
    val chat: AccessDescriptor = AccessDescriptor(),
    @SerializedName("gallery")
    val gallery: AccessDescriptor = AccessDescriptor(),
    @SerializedName("volumeSettings")
    val volumeSettings: AccessDescriptor = AccessDescriptor()
): Parcelable
