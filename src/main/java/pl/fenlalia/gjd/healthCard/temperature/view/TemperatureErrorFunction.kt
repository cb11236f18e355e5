/*
 * Reports any network error in the temperature stream as a MeasurementExceptionEvent on the view
 * model's events; the error's type is not examined.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.MeasurementExceptionEvent
import pl.fenlalia.androidutils.errors.NetworkError

class TemperatureErrorFunction(private val viewModel: TemperatureMainViewModel) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        viewModel.events.postValue(MeasurementExceptionEvent.INSTANCE)
    }
}
