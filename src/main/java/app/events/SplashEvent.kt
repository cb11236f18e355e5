/*
 * Subclasses log under category "SplashActivity"; the label defaults to null.
 */
package app.events

import app.core.AnalyticsEvent

abstract class SplashEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "SplashActivity", action = action, label = label)
