package app.events

import app.core.AnalyticsEvent

/**
 * Extras stay null unless a subclass passes them, as EditFallDownSensorEvent does.
 */
sealed class FallDownSensorEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent(
        activity = "FallDownSensor",
        action = action,
        extras = extras
)
