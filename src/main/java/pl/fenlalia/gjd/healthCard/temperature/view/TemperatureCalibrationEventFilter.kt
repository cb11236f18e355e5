/*
 * Lets through only calibration events whose server id equals the server id of the view model's
 * gpsTracker, so other devices' events are dropped.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import models.CalibrationStatusEvent
import app.temperature2.TemperatureMeasurementViewModel

internal class TemperatureCalibrationEventFilter(private val viewModel: TemperatureMeasurementViewModel) : (CalibrationStatusEvent) -> Boolean {
    override fun invoke(event: CalibrationStatusEvent): Boolean {
        return event.serverId == viewModel.gpsTracker.serverId
    }
}
