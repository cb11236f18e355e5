/*
 * A stateless transform of the screen state that PulseCalibrationEventConsumer hands to the view
 * model on each calibration event; it changes only the calibration section.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseScreenViewState
import pl.fenlalia.healthCard.pulse.view.CalibrationStatusViewState

object PulseMainViewModelResetCalibrationAccess : (PulseScreenViewState) -> PulseScreenViewState {
    override fun invoke(oldViewState: PulseScreenViewState): PulseScreenViewState {
        // Keeps the access flag and marks the tracker as calibrated.
        return oldViewState.copy(
            calibrationStatusViewState = CalibrationStatusViewState(oldViewState.calibrationStatusViewState.hasAccess, true)
        )
    }
}
