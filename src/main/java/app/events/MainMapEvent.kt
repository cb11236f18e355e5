/*
 * Subclasses log under category "MainMapActivity"; the label defaults to null.
 */
package app.events

import app.core.AnalyticsEvent

abstract class MainMapEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "MainMapActivity", action = action, label = label)
