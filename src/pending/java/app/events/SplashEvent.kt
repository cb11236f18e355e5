package app.events

import app.core.AnalyticsEvent

/**
 * Every subclass is logged under activity "SplashActivity", and the label defaults to null.
 */
sealed class SplashEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(activity = "SplashActivity", action = action, label = label)
