/*
 * Maps any measurement event to the taking-measurement view state; StartMeasurementCountDownAction
 * uses it when the countdown begins.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.MeasurementEvent
import app.saturation2.TakingMeasurementViewState

object StartMeasurementTakingMapper : (MeasurementEvent) -> TakingMeasurementViewState {
    override fun invoke(p1: MeasurementEvent) = TakingMeasurementViewState.INSTANCE
}
