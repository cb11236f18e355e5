package app.analytics

import app.core.AnalyticsEvent
import app.core.AnalyticsTracker

/** The main map's event logger (`mainMapLogger`): hands each event to the app's analytics. */
class FeatureFlags {
    fun track(event: AnalyticsEvent) = AnalyticsTracker.track(event)
}
