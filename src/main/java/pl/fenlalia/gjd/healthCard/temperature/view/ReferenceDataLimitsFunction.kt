/*
 * Stores the loaded body temperature limits on the view model, where ShowMeasurementResultFunction
 * later reads them as startCalendar.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature.BodyTemperatureLimits

class ReferenceDataLimitsFunction(private val viewModel: TemperatureMainViewModel) : (BodyTemperatureLimits) -> Unit {
    override fun invoke(temperatureLimits: BodyTemperatureLimits) {
        viewModel.startCalendar = temperatureLimits
    }
}
