/*
 * Success callback for starting live tracking: it flags the matching GPS tracker as live-tracked
 * and announces the start with an event.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import mvi.LiveTrackingStartedEvent
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import app.util.AppUtils
class StartLiveTrackingAction(private val viewModel: MainMapViewModel,
                              private val holder: TrackerIdHolder) : () -> Unit {
    override fun invoke() {
        (viewModel.localizableProvider as LocalizableDataHolder)
                .findGpsTrackerByTrackerId(AppUtils.toTrackerId(holder))?.run {
                    liveTrackingStatus = true
                }
        // The event is posted even when no stored tracker matched the holder's id.
        viewModel.liveEvents.postValue(LiveTrackingStartedEvent(holder.trackerId))
    }
}
