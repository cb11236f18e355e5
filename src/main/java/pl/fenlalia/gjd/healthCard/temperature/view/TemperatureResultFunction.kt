/*
 * Reacts to mapped temperature events: a complete reading shows its result, an incomplete one
 * shows no data, and expired data raises a MeasurementExceptionEvent.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.MeasurementExceptionEvent
import app.temperature2.SealedParent
import app.temperature2.TemperatureData
import app.temperature2.TemperatureDataExpired

class TemperatureResultFunction(private val viewModel: TemperatureMainViewModel) : (SealedParent) -> Unit {
    override fun invoke(sealedParent: SealedParent) {
        when (sealedParent) {
            is TemperatureData -> {
                val measurement = sealedParent.temperatureDataItem
                // Both fields are unwrapped with !! in ShowMeasurementResultFunction, so a reading
                // missing either one goes to the no-data state instead.
                if (measurement.temperature != null && measurement.measurementDate != null) {
                    viewModel.postViewState(ShowMeasurementResultFunction(measurement, viewModel))
                } else {
                    viewModel.postViewState(NoMeasurementDataFunction)
                }
            }
            TemperatureDataExpired -> viewModel.events.postValue(MeasurementExceptionEvent.INSTANCE)
        }
    }
}
