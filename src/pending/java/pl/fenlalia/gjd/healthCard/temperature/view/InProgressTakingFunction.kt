package pl.fenlalia.gjd.healthCard.temperature.view

import parcel.RawEvent

/**
 * Any event that reaches here moves the view into the taking-measurement state.
 */
class InProgressTakingFunction(private val viewModel: BodyTemperatureViewModel) : (RawEvent) -> Unit {
    override fun invoke(p1: RawEvent) {
        viewModel.postViewState(InProgressTakingMeasurementFunction)
    }
}
