/*
 * On any in-progress event, switches the view to the taking-measurement state; the event's fields
 * are not read.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import parcel.InProgressSseEvent

class InProgressTakingFunction(private val viewModel: TemperatureMainViewModel) : (InProgressSseEvent) -> Unit {
    override fun invoke(p1: InProgressSseEvent) {
        viewModel.postViewState(InProgressTakingMeasurementFunction)
    }
}
