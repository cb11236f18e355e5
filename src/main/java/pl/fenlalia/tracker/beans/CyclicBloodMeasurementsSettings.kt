/*
 * Gson mapping of the cyclic measurement schedule: the hours and weekdays to measure on, plus
 * switches for holter mode, notifications and each kind of measurement. Missing JSON keys stay
 * null.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class CyclicBloodMeasurementsSettings(

    @SerializedName("hours")
    val hours: List<Hour>? = null,
    @SerializedName("weekdays")
    val weekdays: List<Weekdays>? = null,
    @SerializedName("enableHolter")
    private val isHolterModeEnabled: Boolean? = null,
    @SerializedName("enableReminderNotifications")
    val enableReminderNotifications: Boolean? = null,
    @SerializedName("enableMeasurementNotifications")
    val enableMeasurementNotifications: Boolean? = null,
    @SerializedName("enableBloodPressureAndPulseMeasurement")
    val enableBloodPressureAndPulseMeasurement: Boolean? = null,
    @SerializedName("enableBodyTemperatureMeasurement")
    val enableTemperatureMeasurement: Boolean? = null,
    @SerializedName("enableBloodOxygenMeasurement")
    val enableSaturationMeasurement: Boolean? = null
) {
    /**
     * Null and false both give false, so a missing enableHolter key reads as disabled.
     */
    val isEnableHolter: Boolean
        get() = isHolterModeEnabled == true
}
