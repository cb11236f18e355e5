/*
 * Combines the latest measurement values from the settings response with the reference limits and
 * notification flags passed in. It then pushes one pulse result and one blood pressure result to
 * the view model. Each result is either a valid value with its limits or a no-result marker that
 * carries the in-progress flag from the settings.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.BloodPressureLoaded
import app.dashboard.healthcard.PressureNoResult
import app.dashboard.healthcard.PressureValidResult
import app.dashboard.healthcard.PulseLoaded
import app.dashboard.healthcard.SingleValueNoResult
import app.dashboard.healthcard.SingleValueValidResult
import app.healthcard.viewstate.HealthCardPressureUIModel
import app.healthdata.HealthCardSingleValueData
import models.ZendaRaResponse
import pl.fenlalia.tracker.beans.CustomHealthDataValues

class ReferenceDataMapper(
    private val settings: ZendaRaResponse,
    private val viewModel: DashboardHealthCardViewModel) : (referenceData: CustomHealthDataValues) -> Unit {

    override fun invoke(referenceData: CustomHealthDataValues) {
        // Pulse counts as valid whenever its value is present. A missing measurement date stays
        // null here, and a null notification flag means alerts are off.
        val pulseData = if (settings.pulse != null) {
            SingleValueValidResult(
                HealthCardSingleValueData(
                    type = HealthCardWidgetType.PULSE,
                    measurementInProgress = false,
                    value = (settings.pulse!!),
                    upperLimit = referenceData.pulseMax,
                    lowerLimit = referenceData.pulseMin,
                    measurementDate = settings.measurementDate,
                    alertsEnabled = referenceData.pulseNotification ?: false
                )
            )
        } else {
            SingleValueNoResult(settings.measurementInProgress)
        }

        // Both pressures must be present: with systolic 120 and diastolic null, the result is
        // PressureNoResult. Unlike pulse, a missing date becomes an empty string.
        val bloodPressureData = if (settings.systolicPressure != null && settings.diastolicPressure != null) {
            PressureValidResult(
                HealthCardPressureUIModel(
                    isLoading = false,
                    systolicPressure = settings.systolicPressure!!,
                    systolicMax = referenceData.systolicBloodPressureMax,
                    systolicMin = referenceData.systolicBloodPressureMin,
                    diastolicPressure = settings.diastolicPressure!!,
                    diastolicMax = referenceData.diastolicBloodPressureMax,
                    diastolicMin = referenceData.diastolicBloodPressureMin,
                    date = settings.measurementDate ?: "",
                    notification = referenceData.bloodPressureNotification ?: false
                )
            )
        } else {
            PressureNoResult(settings.measurementInProgress)
        }

        // Pulse is reduced before blood pressure, and both are sent on every call, even when
        // neither has a value.
        viewModel.reducePulse(pulseData)
        viewModel.reduceBloodPressure(bloodPressureData)
    }

}
