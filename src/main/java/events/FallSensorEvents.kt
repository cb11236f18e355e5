package events

import app.core.AnalyticsEvent

/** The fall-sensor settings screen was shown. */
object FallSensorSettingsScreenEvent : AnalyticsEvent("FallDownSensor", "fall_down_sensor_settings_opened")

/** The user picked another fall-down sensitivity level, sent as the label. */
data class FallSensorSensitivityChangedEvent(val sensitivityLevel: String) :
    AnalyticsEvent("FallDownSensor", "changed_fall_down_sensitivity_level_to", sensitivityLevel)
