package app.events

import app.core.AnalyticsEvent

/**
 * Every subclass is logged under activity "Dialog", and the label defaults to null.
 */
sealed class DialogEvent(
    action: String,
    label: String? = null
) : AnalyticsEvent(activity = "Dialog", action = action, label = label)
