/*
 * Accepts an InProgressSseEvent only when its trackerId equals the view model's
 * gpsTracker.serverId, so other trackers' events are dropped.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import parcel.InProgressSseEvent

class InProgressSseFilter(private val viewModel: PressureMeasurementViewModel) : Function1<InProgressSseEvent, Boolean>{
    override fun invoke(it: InProgressSseEvent): Boolean {
        return it.trackerId == viewModel.gpsTracker.serverId
    }

}
