/*
 * Chooses the view state for the last stored measurement: its result, or the no-data screen.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.MeasurementResult
import app.temperature2.NoResult
import app.temperature2.ValidResult

class LastMeasurementResultFunction(private val viewModel: TemperatureMainViewModel) : (MeasurementResult) -> Unit {
    override fun invoke(p1: MeasurementResult) {
        when (p1) {
            is ValidResult -> {
                val temperatureData = p1.temperatureData
                // ValidMeasurementResultFunction unwraps these with !!, so both must be checked
                // here; a reading with a temperature but no date shows no data.
                if (temperatureData.temperature != null && temperatureData.measurementDate != null) {
                    viewModel.postViewState(ValidMeasurementResultFunction(temperatureData))
                } else {
                    viewModel.postViewState(NoMeasurementDataFunction)
                }
            }
            NoResult.INSTANCE -> viewModel.postViewState(NoMeasurementDataFunction)
        }
    }
}
