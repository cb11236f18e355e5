/*
 * Starts the measurement countdown, at most once at a time, and shows the taking-measurement
 * state.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import pl.fenlalia.gjd.utils.startMeasurementCountDown
import app.saturation2.SaturationTimerListener

class StartMeasurementCountDownAction(private val viewModel: BloodSaturationMeasurementViewModel) :
    () -> Unit {
    override fun invoke() {
        // MeasurementObserverReset clears this field, which lets a later call start a new
        // countdown.
        if (viewModel.measurementObserver == null) {
            viewModel.measurementObserver = startMeasurementCountDown(
                SaturationTimerListener(viewModel)
            )
        }
        // Posted on every call.
        viewModel.postViewState(StartMeasurementTakingMapper)
    }
}
