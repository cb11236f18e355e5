/*
 * Subclasses log under category "OperatorPromotion"; the label defaults to null.
 */
package app.events

import app.core.AnalyticsEvent

abstract class OperatorPromotionEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "OperatorPromotion", action = action, label = label)
