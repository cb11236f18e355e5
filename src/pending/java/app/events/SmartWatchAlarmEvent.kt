package app.events

import app.core.AnalyticsEvent

/**
 * Every subclass is logged under activity "SmartWatchAlarmActivity", and the label defaults to
 * null.
 */
sealed class SmartWatchAlarmEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(activity = "SmartWatchAlarmActivity", action = action, label = label)
