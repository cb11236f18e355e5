/*
 * Reacts to any calibration status event by hiding the calibration info on the pulse screen; it
 * reads none of the event's fields.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import models.CalibrationStatusEvent

internal class CalibrationStatusHide(
    private val viewModel: PulseMeasurementViewModel
) : Function1<CalibrationStatusEvent, Unit> {
    override fun invoke(event: CalibrationStatusEvent) {
        viewModel.setViewState(HideCalibrationInfoState)
    }
}
