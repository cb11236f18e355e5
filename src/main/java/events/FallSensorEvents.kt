package events

import app.core.AnalyticsEvent

/** The fall-sensor settings screen was shown. */
object FallSensorSettingsScreenEvent : AnalyticsEvent("FallDownSensor", "fall_down_sensor_settings_opened")
