/*
 * Handles a calibration status event by updating the view model's state through the calibrated
 * mapper, without reading any of the event's fields.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import models.CalibrationStatusEvent

internal class PressureCalibrationEventConsumer (val viewModel: MeasurementHistoryViewModel) : 
    (CalibrationStatusEvent) -> Unit {
    override fun invoke(it: CalibrationStatusEvent) {
        viewModel.setViewState(PressureCalibratedViewStateMapper)
    }
}
