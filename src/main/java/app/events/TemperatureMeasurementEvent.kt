/*
 * Sealed base that passes "TemperatureMeasurement", the same string
 * TemperatureMeasurementScreenEvent uses.
 */
package app.events

import app.core.AnalyticsEvent

sealed class TemperatureMeasurementEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("TemperatureMeasurement", action, extras)
