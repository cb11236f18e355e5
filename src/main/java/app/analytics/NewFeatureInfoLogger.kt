package app.analytics

import app.core.AnalyticsEvent
import app.core.AnalyticsTracker

/**
 * Logs what happens to the new-feature dialogs.
 */
class NewFeatureInfoLogger {
    fun track(event: AnalyticsEvent) = AnalyticsTracker.trackEvent(event)
}
