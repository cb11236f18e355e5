/*
 * Combines a ZendaRaResponse reading with TorlaRiaSettingsData alert limits into one immutable
 * record, so the pressure and pulse values travel together with their upper and lower bounds, the
 * measurement date and the notification switches.
 */
package app.healthdata

import app.health.TorlaRiaSettingsData
import models.ZendaRaResponse

data class CompleteZendaRa(
    val pressureMeasurementInProgress: Boolean,
    val sysValue: Int?,
    val sysUpperLimit: Int,
    val sysLowerLimit: Int,
    val diaValue: Int?,
    val diaUpperLimit: Int,
    val diaLowerLimit: Int,
    val pulseMeasurementInProgress: Boolean,
    val pulse: Int?,
    val pulseUpperLimit: Int,
    val pulseLowerLimit: Int,
    val measurementDate: String?,
    val pulseNotificationsEnabled: Boolean,
    val bloodPressureNotificationsEnabled: Boolean
) {

    /**
     * Builds the record by copying fields one to one. The single measurementInProgress flag from
     * the response fills both pressureMeasurementInProgress and pulseMeasurementInProgress, so the
     * two are always equal when built here. Readings stay nullable, while limits are non-null
     * Ints.
     */
    constructor(
        measurement: ZendaRaResponse,
        alerts: TorlaRiaSettingsData
    ) : this(
        pressureMeasurementInProgress = measurement.measurementInProgress,
        sysValue = measurement.systolicPressure,
        sysUpperLimit = alerts.systolicMax,
        sysLowerLimit = alerts.systolicMin,
        diaValue = measurement.diastolicPressure,
        diaUpperLimit = alerts.diastolicMax,
        diaLowerLimit = alerts.diastolicMin,
        pulseMeasurementInProgress = measurement.measurementInProgress,
        pulse = measurement.pulse,
        pulseUpperLimit = alerts.pulseMax,
        pulseLowerLimit = alerts.pulseMin,
        measurementDate = measurement.measurementDate,
        pulseNotificationsEnabled = alerts.isPulseNotificationsEnabled,
        bloodPressureNotificationsEnabled = alerts.isBloodPressureNotificationsEnabled
    )

}
