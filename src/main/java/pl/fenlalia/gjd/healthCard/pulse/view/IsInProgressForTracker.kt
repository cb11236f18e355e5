/*
 * Filter predicate that keeps only in-progress SSE events whose tracker id equals the server id of
 * the view model's GPS tracker.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import parcel.InProgressSseEvent

internal class IsInProgressForTracker(
    private val viewModel: PulseMeasurementViewModel
) : Function1<InProgressSseEvent, Boolean> {
    override fun invoke(event: InProgressSseEvent): Boolean {
        return event.trackerId == viewModel.gpsTracker.serverId
    }
}
