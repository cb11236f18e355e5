/*
 * Subclasses log under category "Dialog"; the label defaults to null.
 */
package app.events

import app.core.AnalyticsEvent

abstract class DialogEvent(
    action: String,
    label: String? = null
) : AnalyticsEvent(category = "Dialog", action = action, label = label)
