/*
 * Merges the latest temperature reading, taken from a SplashState, with the user's limits into one
 * record of value, bounds, date and alert switch.
 */
package app.healthdata

import app.temperature.SplashState
import pl.fenlalia.tracker.beans.CustomHealthDataValues

data class TemperatureData(
    val inProgress: Boolean,
    val temperature: Double?,
    val upperLimit: Double,
    val lowerLimit: Double,
    val measurementDate: String?,
    val alertEnabled: Boolean
) {

    /**
     * Limits are copied as they are, and a null temperatureNotification becomes false, which turns
     * alerts off.
     */
    constructor(
        measurement: SplashState,
        limits: CustomHealthDataValues
    ) : this(
        inProgress = measurement.isMeasurementInProgress,
        temperature = measurement.temperature,
        upperLimit = limits.bodyTemperatureMax,
        lowerLimit = limits.bodyTemperatureMin,
        measurementDate = measurement.measurementDate,
        alertEnabled = limits.temperatureNotification ?: false
    )

}
