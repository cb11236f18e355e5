package app.events

import app.core.AnalyticsEvent

/**
 * Every subclass is logged under category "AutoLocalizationActivity", and the label defaults to
 * null.
 */
abstract class AutoLocalizationEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "AutoLocalizationActivity", action = action, label = label)
