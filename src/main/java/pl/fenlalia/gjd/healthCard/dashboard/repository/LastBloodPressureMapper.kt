/*
 * Maps a CompleteZendaRa to the blood-pressure state for the health card. When both readings
 * exist, it returns a full PressureValidResult; otherwise it returns PressureNoResult. The
 * measurement-in-progress flag is carried in either branch, so a running measurement can still be
 * shown when there are no values.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.dashboard.healthcard.BloodPressureLoaded
import app.dashboard.healthcard.PressureNoResult
import app.dashboard.healthcard.PressureValidResult
import app.healthdata.CompleteZendaRa
import app.healthcard.viewstate.HealthCardPressureUIModel

object LastBloodPressureMapper : Function1<CompleteZendaRa, BloodPressureLoaded> {
    override fun invoke(it: CompleteZendaRa): BloodPressureLoaded {
        // Both values are required. For example, sys 120 with dia null gives PressureNoResult. In
        // the valid branch, a missing measurementDate becomes an empty string.
        return if (it.sysValue != null && it.diaValue != null) {
            PressureValidResult(
                HealthCardPressureUIModel(
                    measurementInProgress =  it.pressureMeasurementInProgress,
                    sysValue = it.sysValue!!,
                    sysUpperLimit = it.sysUpperLimit,
                    sysLowerLimit = it.sysLowerLimit,
                    diaValue = it.diaValue!!,
                    diaLowerLimit = it.diaLowerLimit,
                    diaUpperLimit =  it.diaUpperLimit,
                    measurementDate = it.measurementDate ?: "",
                    alertsEnabled = it.bloodPressureNotificationsEnabled
                )
            )
        } else {
            PressureNoResult(measurementInProgress = it.pressureMeasurementInProgress)
        }
    }
}
