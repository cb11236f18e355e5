/*
 * Reducer holding a prepared PressureResultCardUIModel that switches the screen to
 * MeasurementResultViewState and the result card to ShowZendaRaResult with that model, where the
 * failure reducer passes null instead.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.PressureResultCardUIModel
import app.pressure.ShowZendaRaResult

class ShowPressureResultState(private val state: PressureResultCardUIModel) : Function1<PressureMeasurementScreenViewState, PressureMeasurementScreenViewState>{
    override fun invoke(prevState: PressureMeasurementScreenViewState): PressureMeasurementScreenViewState {
        return prevState.copy(screenViewState = MeasurementResultViewState.INSTANCE, resultCardViewState = ShowZendaRaResult(state))
    }

}
