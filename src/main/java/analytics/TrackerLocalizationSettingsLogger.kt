package analytics

import app.analytics.FeatureFlags
import app.core.AnalyticsEvent

/** Logs the tracker's localization settings screen's choices. */
class TrackerLocalizationSettingsLogger(private val featureFlags: FeatureFlags) {

    fun logTimeSet(label: String) = featureFlags.track(AnalyticsEvent("TrackerLocalizationSettings", "time_set", label))
}
