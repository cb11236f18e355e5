/*
 * Combines tracker settings with the saturation measurement held since construction into one
 * saturation state, which is then passed to reduceSaturation.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthdata.HealthCardSingleValueData
import app.dashboard.healthcard.SaturationLoaded
import app.dashboard.healthcard.SecondNoResult
import app.dashboard.healthcard.SecondValidResult
import pl.fenlalia.tracker.beans.BloodSaturationData
import pl.fenlalia.tracker.beans.CustomHealthDataValues

class SaturationReferenceHandler(private val viewModel: DashboardHealthCardViewModel, private val measurementResult: BloodSaturationData) : (CustomHealthDataValues) -> Unit {
    override fun invoke(it: CustomHealthDataValues) {
        // Only the measurement decides whether the result is valid; the settings supply just the
        // limit and the alert flag, so a null saturation gives SecondNoResult(false) whatever the
        // settings hold.
        val result: SaturationLoaded = if (measurementResult.saturation != null) {
            // Only a lower limit is set, taken from bloodOxygenMin, and a null oxygenNotification
            // counts as alerts off, so null becomes false.
            SecondValidResult(
                HealthCardSingleValueData(
                    measurementInProgress = false,
                    value = measurementResult.saturation,
                    lowerLimit = it.bloodOxygenMin,
                    measurementDate = measurementResult.measurementDate,
                    alertsEnabled = it.oxygenNotification ?: false,
                    type = HealthCardWidgetType.SATURATION
                )
            )
        } else {
            SecondNoResult(false)
        }
        viewModel.reduceSaturation(result)
    }
}
