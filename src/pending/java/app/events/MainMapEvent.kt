package app.events

import app.core.AnalyticsEvent

/**
 * Every subclass is logged under activity "MainMapActivity", and the label defaults to null.
 */
sealed class MainMapEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(activity = "MainMapActivity", action = action, label = label)
