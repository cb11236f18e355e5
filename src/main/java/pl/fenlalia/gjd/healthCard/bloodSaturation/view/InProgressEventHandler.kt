/*
 * On an in-progress event, asks the view model to post the taking-measurement state; the event's
 * contents are not read.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import parcel.InProgressSseEvent

class InProgressEventHandler(private val viewModel: BloodSaturationMeasurementViewModel) :
    (InProgressSseEvent) -> Unit {
    override fun invoke(event: InProgressSseEvent) {
        viewModel.postViewState(TakingMeasurementMapper)
    }
}
