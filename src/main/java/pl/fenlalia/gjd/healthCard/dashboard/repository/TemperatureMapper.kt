/*
 * Maps TemperatureData to the temperature state for the health card, in the same shape as the
 * saturation mapper. A present temperature yields a ThirdValidResult with a TEMPERATURE-typed
 * HealthCardSingleValueData carrying both limits, the date and the alert flag. A null temperature
 * yields a ThirdNoResult with only the in-progress flag.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.dashboard.healthcard.TemperatureLoaded
import app.dashboard.healthcard.ThirdNoResult
import app.dashboard.healthcard.ThirdValidResult
import app.healthdata.HealthCardSingleValueData
import app.healthdata.TemperatureData
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

object TemperatureMapper : Function1<TemperatureData, TemperatureLoaded> {
    override fun invoke(it: TemperatureData): TemperatureLoaded {
        return if (it.temperature != null) {
            ThirdValidResult(
                HealthCardSingleValueData(
                    type = HealthCardWidgetType.TEMPERATURE,
                    measurementInProgress = it.inProgress,
                    value = it.temperature!!,
                    upperLimit = it.upperLimit,
                    lowerLimit = it.lowerLimit,
                    measurementDate = it.measurementDate,
                    alertsEnabled = it.alertEnabled
                )
            )
        } else {
            ThirdNoResult(measurementInProgress = it.inProgress)
        }
    }
}
