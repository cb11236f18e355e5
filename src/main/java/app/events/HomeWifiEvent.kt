/*
 * Subclasses log under category "HomeWifi"; the label defaults to null.
 */
package app.events

import app.core.AnalyticsEvent

abstract class HomeWifiEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "HomeWifi", action = action, label = label)
