/*
 * State transition for postViewState that yields the single TakingMeasurementViewState instance
 * whatever the current MeasurementViewState is, as InProgressTakingFunction requests.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.MeasurementViewState
import app.temperature2.TakingMeasurementViewState

object InProgressTakingMeasurementFunction : (MeasurementViewState) -> TakingMeasurementViewState {
    override fun invoke(p1: MeasurementViewState): TakingMeasurementViewState {
        return TakingMeasurementViewState.INSTANCE
    }
}
