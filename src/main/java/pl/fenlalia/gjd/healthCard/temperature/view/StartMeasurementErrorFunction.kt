/*
 * Routes errors from starting a measurement: GoneApiError becomes a NoConnectionToDeviceEvent,
 * every other NetworkError goes to the view model's default handler.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.NoConnectionToDeviceEvent
import pl.fenlalia.androidutils.errors.NetworkError

class StartMeasurementErrorFunction(private val viewModel: TemperatureMainViewModel) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        if (error is NetworkError.GoneApiError) {
            viewModel.events.postValue(NoConnectionToDeviceEvent.INSTANCE)
        } else {
            viewModel.defaultErrorHandler.handle(error)
        }
    }
}
