/*
 * Starts the measurement countdown and shows the taking-measurement state.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.TemperatureTimerObserver
import pl.fenlalia.gjd.utils.startMeasurementCountDown

class StartMeasurementFunction(private val viewModel: TemperatureMainViewModel) : () -> Unit {
    override fun invoke() {
        // Only one countdown at a time: a repeated start reuses the existing subscription until a
        // dispose function clears it.
        if (viewModel.sseSubscription == null) {
            viewModel.sseSubscription = startMeasurementCountDown(TemperatureTimerObserver(viewModel))
        }
        viewModel.postViewState(StartTakingMeasurementFunction)
    }
}
