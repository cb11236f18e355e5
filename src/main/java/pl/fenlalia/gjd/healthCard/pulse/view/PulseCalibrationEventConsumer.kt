/*
 * Reacts to any calibration status event, ignoring its contents, by handing the view model the
 * transform that marks the tracker calibrated.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel

import models.CalibrationStatusEvent

class PulseCalibrationEventConsumer (private val viewModel: PulseMainViewModel) : (CalibrationStatusEvent) -> Unit {
    override fun invoke(p1: CalibrationStatusEvent) {
        val state = PulseMainViewModelResetCalibrationAccess
        viewModel.setViewState(state)
    }
}
