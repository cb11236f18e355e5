package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import parcel.RawEvent

class InProgressEventHandler(private val viewModel: BloodSaturationViewModel) :
    (RawEvent) -> Unit {
    /**
     * Any event passed here shows the taking-measurement state; its contents are unused.
     */
    override fun invoke(event: RawEvent) {
        viewModel.postViewState(TakingMeasurementMapper)
    }
}
