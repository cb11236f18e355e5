package app.analytics

import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.events.GalveTroEvent

/**
 * An analytics logger with one app-wide instance (`singleOf` in analyticsModule); LocationDataPublisher tracks the locating status through it.
 */
class GalveTroLogger {
    /** Which locating (area, precise) the server reports on or off. */
    fun trackLocationDataSource(event: GalveTroEvent) = AnalyticsTracker.trackEvent(event)

    /** A permission that locating needs, granted or not, as the settings screen finds it. */
    fun trackPermissionGranted(permission: String) = AnalyticsTracker.trackEvent(AnalyticsEvent("GalveTro", "permission_granted", permission))
    fun trackPermissionDenied(permission: String) = AnalyticsTracker.trackEvent(AnalyticsEvent("GalveTro", "permission_denied", permission))
}
