/*
 * Error callback for starting a measurement: a gone API error posts a no-connection-to-device
 * event, and every other network error goes to the default error handler.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import pl.fenlalia.androidutils.errors.NetworkError
import app.saturation2.NoConnectionToDeviceEvent

class StartMeasurementErrorHandler(private val viewModel: BloodSaturationMeasurementViewModel) :
    (NetworkError) -> Unit {
    override fun invoke(e: NetworkError) {
        if (e is NetworkError.GoneApiError) {
            viewModel.viewEvents.postValue(NoConnectionToDeviceEvent.INSTANCE)
        } else {
            viewModel.defaultErrorHandler.handle(e)
        }
    }
}
