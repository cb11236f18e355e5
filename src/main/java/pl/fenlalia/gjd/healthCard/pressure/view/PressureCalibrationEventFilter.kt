/*
 * Accepts a calibration status event only when its server id equals the server id of the view
 * model's tracker.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import models.CalibrationStatusEvent

internal class PressureCalibrationEventFilter (val viewModel: MeasurementHistoryViewModel) : 
    (CalibrationStatusEvent) -> Boolean {
    override fun invoke(it: CalibrationStatusEvent) = it.serverId == viewModel.gpsTracker.serverId
}
