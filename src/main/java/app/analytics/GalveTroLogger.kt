package app.analytics

import app.core.AnalyticsTracker
import app.events.GalveTroEvent
import app.events.PermissionDeniedEvent
import app.events.PermissionGrantedEvent

/**
 * An analytics logger with one app-wide instance (`singleOf` in analyticsModule); LocationDataPublisher tracks the locating status through it.
 */
class GalveTroLogger {
    /** Which locating (area, precise) the server reports on or off. */
    fun trackLocationDataSource(event: GalveTroEvent) = AnalyticsTracker.trackEvent(event)

    /** A permission that locating needs, granted or not, as the settings screen finds it. */
    fun trackPermissionGranted(permission: String) = AnalyticsTracker.trackEvent(PermissionGrantedEvent(permission))
    fun trackPermissionDenied(permission: String) = AnalyticsTracker.trackEvent(PermissionDeniedEvent(permission))
}
