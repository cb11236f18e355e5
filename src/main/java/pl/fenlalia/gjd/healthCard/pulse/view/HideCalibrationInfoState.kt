/*
 * Reducer that hides the calibration info by setting that part of the screen state to idle, and
 * copies every other field of the previous state unchanged.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import app.pressure.IdleState

internal object HideCalibrationInfoState : Function1<PulseMeasurementScreenViewState, PulseMeasurementScreenViewState> {
    override fun invoke(previousViewState: PulseMeasurementScreenViewState): PulseMeasurementScreenViewState {
        return previousViewState.copy(
            calibrationInfoViewState = IdleState.INSTANCE
        )
    }
}
