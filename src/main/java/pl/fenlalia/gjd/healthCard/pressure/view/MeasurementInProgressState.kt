/*
 * Reducer that switches the screen to MeasurementInProgressViewState and the result card to
 * DismissAction, copying every other field from the previous state.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.DismissAction

object MeasurementInProgressState : Function1<PressureMeasurementScreenViewState, PressureMeasurementScreenViewState>{
    override fun invoke(prevState: PressureMeasurementScreenViewState): PressureMeasurementScreenViewState {
        return prevState.copy(
            screenViewState = MeasurementInProgressViewState.INSTANCE,
            resultCardViewState = DismissAction.INSTANCE
        )
    }

}
