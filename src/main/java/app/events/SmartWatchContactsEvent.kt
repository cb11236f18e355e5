package app.events

import app.core.AnalyticsEvent

/**
 * Every subclass is logged under category "SmartWatchContactsActivity", and the label defaults to
 * null.
 */
abstract class SmartWatchContactsEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "SmartWatchContactsActivity", action = action, label = label)
