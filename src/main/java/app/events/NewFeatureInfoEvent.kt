/*
 * Sealed base that logs under the "NewFeatureInfo" category and sends its extras parameter to
 * AnalyticsEvent as the label.
 */
package app.events

import app.core.AnalyticsEvent

sealed class NewFeatureInfoEvent(
    action: String,
    extras: String? = null
): AnalyticsEvent(
        category = "NewFeatureInfo",
        action = action,
        label = extras
)
