package trackers

import localizable.LocalizableProvider

/**
 * Marks a tracker as followed live or not, as the map shows it.
 */
class TrackerRepository(private val localizableProvider: LocalizableProvider) {
    fun setLiveTracking(trackerId: Long, enabled: Boolean) {
        localizableProvider.findGpsTrackerById(trackerId)?.liveTrackingStatus = enabled
    }
}
