/*
 * Sealed base that passes "SaturationMeasurement", the same string SaturationMeasurementStepEvent
 * uses.
 */
package app.events

import app.core.AnalyticsEvent

sealed class SaturationMeasurementEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("SaturationMeasurement", action, extras)
