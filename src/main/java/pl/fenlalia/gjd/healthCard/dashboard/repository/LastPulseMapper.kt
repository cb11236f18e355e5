/*
 * Maps a CompleteZendaRa to the pulse state for the health card, tagged with
 * HealthCardWidgetType.PULSE. A present pulse yields a SingleValueValidResult with its limits,
 * date and alert flag. A null pulse yields a SingleValueNoResult that keeps only the in-progress
 * flag.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.dashboard.healthcard.PulseLoaded
import app.dashboard.healthcard.SingleValueNoResult
import app.dashboard.healthcard.SingleValueValidResult
import app.healthdata.CompleteZendaRa
import app.healthdata.HealthCardSingleValueData
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

object LastPulseMapper : Function1<CompleteZendaRa, PulseLoaded> {
    override fun invoke(it: CompleteZendaRa): PulseLoaded {
        // Unlike the blood-pressure mapper, measurementDate is passed through as is, with no
        // empty-string fallback.
        return if (it.pulse != null) {
            SingleValueValidResult(
                HealthCardSingleValueData(
                    type = HealthCardWidgetType.PULSE,
                    measurementInProgress = it.pulseMeasurementInProgress,
                    value = it.pulse!!,
                    upperLimit = it.pulseUpperLimit,
                    lowerLimit = it.pulseLowerLimit,
                    measurementDate = it.measurementDate,
                    alertsEnabled = it.pulseNotificationsEnabled
                )
            )
        } else {
            SingleValueNoResult(measurementInProgress = it.pulseMeasurementInProgress)
        }
    }
}
