package app.events

import app.core.AnalyticsEvent

/**
 * Every subclass is logged under activity "ZoneLocation", and the label defaults to null.
 */
sealed class ZoneLocationEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(activity = "ZoneLocation", action = action, label = label)
