package app.analytics

import androidx.core.os.bundleOf
import app.core.AnalyticsTracker

/**
 * The TrackerLogger that RootActivitySseHandler is given: logs the server's live-tracking switches as analytics events.
 */
class LiveTrackerLogger : TrackerLogger {
    override fun trackLiveTrackerEnabledBySse(attributes: Map<String?, Any?>) =
        AnalyticsTracker.logEvent(bundleOf(*attributes.map { (k, v) -> k.toString() to v?.toString() }.toTypedArray()),
            "live_tracking", "enabled_by_sse", null)

    override fun trackLiveTrackerDeactivatedBySse() =
        AnalyticsTracker.logEvent(null, "live_tracking", "deactivated_by_sse", null)
}
