package app.events

import app.core.AnalyticsEvent

/**
 * Base for the permission events, which put the permission name in extras.
 */
sealed class GalveTroEvent(
        action: String,
        extras: String? = null
) : AnalyticsEvent(
        activity = "GalveTro",
        action = action,
        extras = extras
)
