/*
 * Subclasses log under category "ZoneLocation"; the label defaults to null.
 */
package app.events

import app.core.AnalyticsEvent

abstract class ZoneLocationEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "ZoneLocation", action = action, label = label)
