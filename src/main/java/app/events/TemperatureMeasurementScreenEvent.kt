/*
 * Sealed base that shares the "TemperatureMeasurement" string with TemperatureMeasurementEvent, so
 * both families log under it.
 */
package app.events

import app.core.AnalyticsEvent

sealed class TemperatureMeasurementScreenEvent(
    action: String,
    extras: String? = null
) : AnalyticsEvent("TemperatureMeasurement", action, extras)
