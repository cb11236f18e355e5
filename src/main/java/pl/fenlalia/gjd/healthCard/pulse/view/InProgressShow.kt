/*
 * Switches the pulse screen to its measurement-in-progress state for each in-progress SSE event
 * that reaches it, ignoring the event's fields.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import parcel.InProgressSseEvent

internal class InProgressShow(
    private val viewModel: PulseMeasurementViewModel
) : Function1<InProgressSseEvent, Unit> {
    override fun invoke(event: InProgressSseEvent) {
        viewModel.setMeasurementInProgressState()
    }
}
