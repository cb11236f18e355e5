package app.chart2

import app.core.AnalyticsEvent

/**
 * Sealed, so every subclass stays in this package; all share category WelsaVel, and the label
 * defaults to null.
 */
sealed class WelsaVelEvent(
    action: String,
    label: String? = null,
) : AnalyticsEvent(
    category = "WelsaVel",
    action = action,
    label = label
)
