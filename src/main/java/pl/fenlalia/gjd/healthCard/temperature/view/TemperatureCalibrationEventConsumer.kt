/*
 * Reacts to any calibration status event by applying the calibrated-status mapper to the view
 * model's state; the event's contents are not read.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import models.CalibrationStatusEvent
import app.temperature2.TemperatureMeasurementViewModel

internal class TemperatureCalibrationEventConsumer(private val viewModel: TemperatureMeasurementViewModel) : (CalibrationStatusEvent) -> Unit {
    override fun invoke(it: CalibrationStatusEvent) {
        viewModel.setViewState(TemperatureCalibratedViewStateMapper)
    }
}
