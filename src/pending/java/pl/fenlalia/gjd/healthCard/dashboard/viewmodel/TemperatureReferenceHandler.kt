/*
 * Combines tracker settings with the temperature measurement held since construction into one
 * temperature state, which is then passed to reduceTemperature.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthdata.HealthCardSingleValueData
import app.dashboard.healthcard.TemperatureLoaded
import app.dashboard.healthcard.ThirdNoResult
import app.dashboard.healthcard.ThirdValidResult
import pl.fenlalia.tracker.beans.BodyTemperatureData
import pl.fenlalia.tracker.beans.CustomHealthDataValues

class TemperatureReferenceHandler(private val viewModel: DashboardHealthCardViewModel, private val measurementResult: BodyTemperatureData) : (CustomHealthDataValues) -> Unit {
    override fun invoke(it: CustomHealthDataValues) {
        // Only the measurement decides whether the result is valid; the settings supply just the
        // limits and the alert flag, so a null temperature gives ThirdNoResult(false) whatever the
        // settings hold.
        val result: TemperatureLoaded = if (measurementResult.temperature != null) {
            // Both limits come from the settings, bodyTemperatureMin as the lower one and
            // bodyTemperatureMax as the upper one, and a null temperatureNotification counts as
            // alerts off.
            ThirdValidResult(
                HealthCardSingleValueData(
                    measurementInProgress = false,
                    value = measurementResult.temperature,
                    upperLimit = it.bodyTemperatureMax,
                    lowerLimit = it.bodyTemperatureMin,
                    measurementDate = measurementResult.measurementDate,
                    alertsEnabled = it.temperatureNotification ?: false,
                    type = HealthCardWidgetType.TEMPERATURE
                )
            )
        } else {
            ThirdNoResult(false)
        }
        viewModel.reduceTemperature(result)
    }
}
