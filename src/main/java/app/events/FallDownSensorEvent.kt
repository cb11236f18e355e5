/*
 * Sealed base that logs under the "FallDownSensor" category and sends its extras parameter to
 * AnalyticsEvent as the label.
 */
package app.events

import app.core.AnalyticsEvent

sealed class FallDownSensorEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent(
        category = "FallDownSensor",
        action = action,
        label = extras
)
