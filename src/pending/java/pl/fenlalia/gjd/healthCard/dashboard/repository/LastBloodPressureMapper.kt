package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.dashboard.healthcard.PressureNoResult
import app.dashboard.healthcard.PressureValidResult
import app.healthdata.CompleteZendaRa
import app.healthcard.viewstate.HealthCardPressureUIModel

object LastBloodPressureMapper : Function1<CompleteZendaRa, FirstResult?> {
    override fun invoke(it: CompleteZendaRa): FirstResult? {
        // Both systolic and diastolic must be present; one alone counts as no result.
        return if (it.sysValue != null && it.diaValue != null) {
            PressureValidResult(
                HealthCardPressureUIModel(
                    inProgress =  it.pressureMeasurementInProgress,
                    systolic = it.sysValue!!,
                    systolicHighLimit = it.sysUpperLimit,
                    systolicLowLimit = it.sysLowerLimit,
                    diastolic = it.diaValue!!,
                    diastolicLowLimit = it.diaUpperLimit,
                    diastolicHighLimit =  it.diaLowerLimit,
                    date = it.measurementDate ?: "",
                    alertEnabled = it.bloodPressureNotificationsEnabled
                )
            )
        } else {
            // Keeps the in-progress flag so a running measurement still shows when no values
            // exist.
            PressureNoResult(inProgress = it.pressureMeasurementInProgress)
        }
    }
}
