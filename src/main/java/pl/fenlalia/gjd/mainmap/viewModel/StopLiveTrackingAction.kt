/*
 * Success callback for stopping live tracking: it clears the live-tracking flag on the matching
 * GPS tracker and announces the stop with an event.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import mvi.LiveTrackingStoppedEvent
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import app.util.AppUtils
class StopLiveTrackingAction(private val viewModel: MainMapViewModel,
                             private val holder: TrackerIdHolder) : () -> Unit {
    override fun invoke() {
        (viewModel.localizableProvider as LocalizableDataHolder)
                .findGpsTrackerByTrackerId(AppUtils.toTrackerId(holder))?.run {
                    liveTrackingStatus = false
                }
        // The event is posted even when no stored tracker matched the holder's id.
        viewModel.liveEvents.postValue(LiveTrackingStoppedEvent(holder.trackerId))
    }
}
