package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.dashboard.healthcard.SecondNoResult
import app.dashboard.healthcard.SecondValidResult
import app.healthdata.HealthCardSingleValueData
import app.healthdata.SaturationData
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

object SaturationMapper : Function1<SaturationData, SecondResult?> {
    override fun invoke(it: SaturationData): SecondResult? {
        // Only a lower limit is passed here; no upper limit is set for saturation.
        return if (it.saturation != null) {
            SecondValidResult(
                HealthCardSingleValueData(
                    model = HealthCardWidgetType.SATURATION,
                    inProgress = it.inProgress,
                    value = it.saturation!!,
                    lowerLimit = it.lowerLimit,
                    date = it.measurementDate,
                    alertEnabled = it.alertEnabled
                )
            )
        } else {
            SecondNoResult(inProgress = it.inProgress)
        }
    }
}
