/*
 * Error callback that ignores the network error's details and posts a measurement exception event
 * to the view model's event stream.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import pl.fenlalia.androidutils.errors.NetworkError
import app.saturation2.MeasurementExceptionEvent

class MeasurementExceptionHandler(private val viewModel: BloodSaturationMeasurementViewModel) :
    (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        viewModel.viewEvents.postValue(MeasurementExceptionEvent.INSTANCE)
    }
}
