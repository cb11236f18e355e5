package app.chart2

import app.core.AnalyticsEvent

/**
 * Abstract (the Java events of this package extend it too); all share category WelsaVel, and the
 * label defaults to null.
 */
abstract class WelsaVelEvent(
    action: String,
    label: String? = null,
) : AnalyticsEvent(
    category = "WelsaVel",
    action = action,
    label = label
)
