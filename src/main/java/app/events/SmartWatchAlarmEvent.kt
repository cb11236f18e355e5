package app.events

import app.core.AnalyticsEvent

/**
 * Every subclass is logged under category "SmartWatchAlarmActivity", and the label defaults to
 * null.
 */
abstract class SmartWatchAlarmEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "SmartWatchAlarmActivity", action = action, label = label)
