/*
 * Builds the result view state for a stored measurement, taking limits from the measurement itself
 * rather than the view model.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.healthdata.TemperatureData
import app.temperature2.MeasurementViewState
import app.temperature2.ShowMeasurementResultViewState
import app.temperature.BodyTemperatureLimits

class ValidMeasurementResultFunction(private val temperatureData: TemperatureData) : (MeasurementViewState) -> ShowMeasurementResultViewState {
    override fun invoke(p1: MeasurementViewState): ShowMeasurementResultViewState {
        val temperature = temperatureData.temperature
        val lowerLimit = temperatureData.lowerLimit
        val upperLimit = temperatureData.upperLimit
        // Precondition: lowerLimit, upperLimit, temperature and measurementDate must all be
        // non-null, or !! throws NullPointerException.
        val limits = BodyTemperatureLimits(lowerLimit!!, upperLimit!!)
        val measurementDate = temperatureData.measurementDate
        return ShowMeasurementResultViewState(temperature!!, measurementDate!!, limits)
    }
}
