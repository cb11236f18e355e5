/*
 * Applies a tracker status event to the stored GPS tracker with the same id.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import pl.fenlalia.tracker.beans.TrackerStatusInfo
import pl.fenlalia.gjd.providers.LocalizableDataHolder

class RegisterTrackerStatusSseEventHandler(private val viewModel: MainMapViewModel) : (TrackerStatusInfo) -> Unit {
    override fun invoke(status: TrackerStatusInfo) {
        viewModel.apply {
            // Drops a stale offline status once the tracker reports being online
            (localizableProvider as LocalizableDataHolder).findGpsTrackerById(status.trackerId)?.let { tracker ->
                tracker.onlineStatus?.let {
                    // Only the offline-to-online case clears the status. An already online status,
                    // an offline event, a null status or an unknown tracker leave everything as
                    // is.
                    if (!it.online && status.online) tracker.onlineStatus = null
                }
            }
        }
    }
}
