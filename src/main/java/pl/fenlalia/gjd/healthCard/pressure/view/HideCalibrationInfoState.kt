/*
 * Reducer that copies the previous screen state, resetting only calibrationInfoViewState to
 * IdleState and leaving every other field as it was.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.IdleState

object HideCalibrationInfoState : Function1<PressureMeasurementScreenViewState, PressureMeasurementScreenViewState>{
    override fun invoke(prevState: PressureMeasurementScreenViewState): PressureMeasurementScreenViewState {
        return prevState.copy(calibrationInfoViewState = IdleState.INSTANCE)
    }

}
