/*
 * Subclasses log under category "ParentalControl"; the label defaults to null.
 */
package app.events

import app.core.AnalyticsEvent

abstract class ParentalControlEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "ParentalControl", action = action, label = label)
