/*
 * For each InProgressSseEvent it receives, calls setMeasurementInProgressState on the view model;
 * the event's fields are not read.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import parcel.InProgressSseEvent

class InProgressSseHandler(private val viewModel: PressureMeasurementViewModel) : Function1<InProgressSseEvent, Unit>{
    override fun invoke(event: InProgressSseEvent) {
        viewModel.setMeasurementInProgressState()
    }

}
