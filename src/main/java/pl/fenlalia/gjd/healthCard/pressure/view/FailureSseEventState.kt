/*
 * Stateless reducer that copies the previous screen state but sets the screen to
 * MeasurementFailedViewState and the result card to ShowZendaRaResult with a null result.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.ShowZendaRaResult

object FailureSseEventState : Function1<PressureMeasurementScreenViewState, PressureMeasurementScreenViewState>{
    override fun invoke(prevState: PressureMeasurementScreenViewState): PressureMeasurementScreenViewState {
        return prevState.copy(screenViewState = MeasurementFailedViewState.INSTANCE, resultCardViewState = ShowZendaRaResult(null))
    }

}
