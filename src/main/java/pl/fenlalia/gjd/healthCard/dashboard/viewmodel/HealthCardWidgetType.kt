/*
 * Lists the health-card dashboard widget kinds and gives each one a title string resource, an icon
 * drawable resource and a unit suffix. Each property is a `when` over the constant, and
 * `HealthCardInfoWidget.setHeader` reads `titleRes` and `iconRes` to fill its header.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.fenlalia.gjd.R

enum class HealthCardWidgetType {

    BLOOD_PRESSURE,
    PULSE,
    TEMPERATURE,
    SATURATION,
    PATIENT_DATA,
    MEDICATIONS,
    CYCLIC_MEASUREMENTS,
    FALL_DOWN_SENSOR,
    ALERTS,
    CALIBRATION;

    /**
     * The `when` has no `else` branch, so a new constant will not compile until a title is added
     * here; the same holds for `iconRes` and `unit`.
     */
    @get:StringRes
    val titleRes: Int get() = when(this) {
        BLOOD_PRESSURE -> R.string.blood_pressure_widget_title
        PULSE -> R.string.pulse_widget_title
        TEMPERATURE -> R.string.temperature_widget_title
        SATURATION -> R.string.saturation_widget_title
        PATIENT_DATA -> R.string.patient_widget_title
        MEDICATIONS -> R.string.medications_widget
        CYCLIC_MEASUREMENTS -> R.string.cyclic_measurements
        FALL_DOWN_SENSOR -> R.string.tracker_section_wearable
        ALERTS -> R.string.health_alert_reminder
        CALIBRATION -> R.string.calibration_header
    }

    @get:DrawableRes
    val iconRes: Int get() = when(this) {
        BLOOD_PRESSURE -> R.drawable.ic_blood_pressure
        PULSE -> R.drawable.ic_heartbeat
        TEMPERATURE -> R.drawable.ic_thermometer
        SATURATION -> R.drawable.ic_drop
        PATIENT_DATA -> R.drawable.ic_person
        MEDICATIONS -> R.drawable.ic_capsule
        CYCLIC_MEASUREMENTS -> R.drawable.ic_calendar
        FALL_DOWN_SENSOR -> R.drawable.ic_smart_sensor
        ALERTS -> R.drawable.ic_bell_header
        CALIBRATION -> -1
    }

    /**
     * Only TEMPERATURE ("°C") and SATURATION ("%") get a suffix; every other type gets an empty
     * string.
     */
    val unit: String get() = when(this) {
        BLOOD_PRESSURE,
        PULSE,
        PATIENT_DATA,
        MEDICATIONS,
        CYCLIC_MEASUREMENTS,
        FALL_DOWN_SENSOR,
        ALERTS,
        CALIBRATION -> ""
        TEMPERATURE -> "°C"
        SATURATION -> "%"
    }

}
