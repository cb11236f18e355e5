/*
 * Reducer that shows a finished measurement: it moves the screen to the result view and puts the
 * given data on the result card, and every other field keeps its previous value.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import app.pressure.ResultCardUIModel as MeasurementResultData
import app.pressure.ShowMeasurementResultState

internal class ResultViewStateUpdate(
    private val resultData: MeasurementResultData
) : Function1<PulseMeasurementScreenViewState, PulseMeasurementScreenViewState> {
    override fun invoke(previousViewState: PulseMeasurementScreenViewState): PulseMeasurementScreenViewState {
        return previousViewState.copy(
            screenViewState = MeasurementResultViewState.INSTANCE,
            resultCardViewState = ShowMeasurementResultState(resultData)
        )
    }
}
