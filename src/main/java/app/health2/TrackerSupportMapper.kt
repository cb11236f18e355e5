/*
 * Derives health card feature availability from the functions a GPS tracker reports it supports.
 * Each flag is one supportsFunction check, an OR of two checks, or a supportsAnyFunction call over
 * a list, and the nine flags are passed positionally to HealthCardFunctionsAvailability.
 */
package app.health2

import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.enums.TrackerFunction

object TrackerSupportMapper {
    fun fromGpsTracker(gpsTracker: GpsTracker): HealthCardFunctionsAvailability {

        val isBPPResurrectionAvailable = gpsTracker.supportsFunction(TrackerFunction.BLOOD_PRESSURE_MEASUREMENT)
        // Either the regular or the on-demand pulse function is enough to enable heart rate.
        val includesHeartRate = gpsTracker.supportsFunction(TrackerFunction.PULSE_MEASUREMENT) || gpsTracker.supportsFunction(TrackerFunction.PULSE_MEASUREMENT_ON_DEMAND)
        val isSaturationAvailable = gpsTracker.supportsFunction(TrackerFunction.BLOOD_OXYGEN_MEASUREMENT)
        val isBodyTemperatureAvailable = gpsTracker.supportsFunction(TrackerFunction.BODY_TEMPERATURE_MEASUREMENT)
        // Fall-down is available when either the sensitivity settings or the immobility level
        // function is supported.
        val isFallDownAvailable = gpsTracker.supportsFunction(TrackerFunction.FALL_DOWN_SENSOR_SENSITIVITY_SETTINGS) || gpsTracker.supportsFunction(TrackerFunction.FALL_DOWN_SENSOR_SENSITIVITY_LEVEL_IMMOBILITY)
        val isReminderVoiceAvailable = gpsTracker.supportsFunction(TrackerFunction.MEDICINES_VOICE_REMINDER)
        val isCalibrationAvailable = gpsTracker.supportsFunction(TrackerFunction.BLOOD_PRESSURE_CALIBRATION)
        // Needs only one of measurement or calibration, so a tracker with calibration alone gets
        // true here while isBPPResurrectionAvailable stays false.
        val isCyclicMeasurementAvailable = gpsTracker.supportsFunction(TrackerFunction.BLOOD_PRESSURE_MEASUREMENT) || gpsTracker.supportsFunction(TrackerFunction.BLOOD_PRESSURE_CALIBRATION)
        // True when at least one of the six listed functions is supported.
        val isAfiAvailable = gpsTracker.supportsAnyFunction(
            TrackerFunction.BLOOD_PRESSURE_MEASUREMENT, TrackerFunction.PULSE_MEASUREMENT,
            TrackerFunction.BLOOD_OXYGEN_MEASUREMENT, TrackerFunction.BODY_TEMPERATURE_MEASUREMENT,
            TrackerFunction.FALL_DOWN_SENSOR_SENSITIVITY_SETTINGS, TrackerFunction.MEDICINES_VOICE_REMINDER
        )
        // Arguments are positional, so their order must match the constructor; cyclic measurement
        // comes before calibration here.
        return HealthCardFunctionsAvailability(
            isBPPResurrectionAvailable,
            includesHeartRate,
            isSaturationAvailable,
            isBodyTemperatureAvailable,
            isFallDownAvailable,
            isReminderVoiceAvailable,
            isCyclicMeasurementAvailable,
            isCalibrationAvailable,
            isAfiAvailable
        )
    }
}
