/*
 * Sealed base that shares the "SaturationMeasurement" string with SaturationMeasurementEvent, so
 * both families log under it.
 */
package app.events

import app.core.AnalyticsEvent

sealed class SaturationMeasurementStepEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent("SaturationMeasurement", action, extras)
