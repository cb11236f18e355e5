/*
 * Applies the HideCalibrationInfoState reducer to the view model for any CalibrationStatusEvent,
 * without reading the event's contents.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import models.CalibrationStatusEvent

class HideCalibrationInfoOnEvent(private val viewModel: PressureMeasurementViewModel) : Function1<CalibrationStatusEvent, Unit> {
    override fun invoke(event: CalibrationStatusEvent) {
        viewModel.setViewState(HideCalibrationInfoState)
    }

}
