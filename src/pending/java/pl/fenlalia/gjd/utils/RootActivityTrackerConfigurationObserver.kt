/*
 * Sends an analytics event when a tracker configuration status is complete and the localizable
 * repository holds at least one GPS tracker.
 */
package pl.fenlalia.gjd.utils

import analytics.AnalyticsEvents
import app.core.ActionAnalyticsEvent
import app.core.AnalyticsTracker
import pl.fenlalia.tracker.beans.TrackerConfigurationStatus
import pl.fenlalia.gjd.providers.LocalizableDataHolder

internal class RootActivityTrackerConfigurationObserver(private val handler: RootActivitySseHandler) :
    Function1<TrackerConfigurationStatus, Unit> {
    override fun invoke(trackerConfigurationStatus: TrackerConfigurationStatus) {
        // An incomplete status short-circuits before the cast; otherwise the provider must be a
        // LocalizableDataHolder or the cast throws.
        if (trackerConfigurationStatus.isComplete &&
            (this.handler.trackerLogger.provider as LocalizableDataHolder)
                .localizableRepository
                .gpsTrackers.firstOrNull() != null
        ) {
            // Every qualifying status sends the event again, since nothing here records that it
            // was already sent.
            val event = AnalyticsEvents.firstTrackerConfigurationCompleted
            AnalyticsTracker.trackEvent(ActionAnalyticsEvent(event.category, event.action, event.label))
        }
    }
}
