/*
 * Turns any failure in the in-progress stream into a MeasurementExceptionEvent on the view model's
 * events, discarding the throwable's details.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.MeasurementExceptionEvent

class InProgressErrorFunction(private val viewModel: TemperatureMainViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.events.postValue(MeasurementExceptionEvent.INSTANCE)
    }
}
