/*
 * Maps SaturationData to the saturation state for the health card. When saturation is present, it
 * returns a SecondValidResult wrapping a SATURATION-typed HealthCardSingleValueData; otherwise it
 * returns a SecondNoResult carrying the in-progress flag.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.dashboard.healthcard.SaturationLoaded
import app.dashboard.healthcard.SecondNoResult
import app.dashboard.healthcard.SecondValidResult
import app.healthdata.HealthCardSingleValueData
import app.healthdata.SaturationData
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

object SaturationMapper : Function1<SaturationData, SaturationLoaded> {
    override fun invoke(it: SaturationData): SaturationLoaded {
        return if (it.saturation != null) {
            // Only lowerLimit is given here; upperLimit is omitted, so the
            // HealthCardSingleValueData default for that parameter applies.
            SecondValidResult(
                HealthCardSingleValueData(
                    type = HealthCardWidgetType.SATURATION,
                    measurementInProgress = it.inProgress,
                    value = it.saturation!!,
                    lowerLimit = it.lowerLimit,
                    measurementDate = it.measurementDate,
                    alertsEnabled = it.alertEnabled
                )
            )
        } else {
            SecondNoResult(measurementInProgress = it.inProgress)
        }
    }
}
