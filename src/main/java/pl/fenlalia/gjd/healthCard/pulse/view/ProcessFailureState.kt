/*
 * Reducer for a failed measurement: it switches the screen to the failed view and shows the result
 * card with null in place of result data.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import app.pressure.ShowMeasurementResultState

internal object ProcessFailureState : Function1<PulseMeasurementScreenViewState, PulseMeasurementScreenViewState> {
    override fun invoke(previousViewState: PulseMeasurementScreenViewState): PulseMeasurementScreenViewState {
        return previousViewState.copy(
            screenViewState = MeasurementFailedViewState.INSTANCE,
            resultCardViewState = ShowMeasurementResultState(null)
        )
    }
}
