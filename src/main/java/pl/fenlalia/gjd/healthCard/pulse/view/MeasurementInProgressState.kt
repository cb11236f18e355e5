/*
 * Reducer for a running measurement: it sets the in-progress screen view and hides any earlier
 * result card, leaving calibration info and the other fields unchanged.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import app.pressure.HideMeasurementResult

internal object MeasurementInProgressState : Function1<PulseMeasurementScreenViewState, PulseMeasurementScreenViewState> {
    override fun invoke(previousViewState: PulseMeasurementScreenViewState): PulseMeasurementScreenViewState {
        return previousViewState.copy(
            screenViewState = MeasurementInProgressViewState.INSTANCE,
            resultCardViewState = HideMeasurementResult.INSTANCE
        )
    }
}
