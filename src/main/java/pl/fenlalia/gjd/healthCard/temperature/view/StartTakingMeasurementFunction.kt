/*
 * State transition that returns the single TakingMeasurementViewState instance regardless of the
 * current state, posted by StartMeasurementFunction when a measurement begins.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.MeasurementViewState
import app.temperature2.TakingMeasurementViewState

object StartTakingMeasurementFunction : (MeasurementViewState) -> TakingMeasurementViewState {
    override fun invoke(event: MeasurementViewState): TakingMeasurementViewState {
        return TakingMeasurementViewState.INSTANCE
    }
}
