/*
 * Maps any measurement event to the taking-measurement view state; InProgressEventHandler uses it.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.MeasurementEvent
import app.saturation2.TakingMeasurementViewState

object TakingMeasurementMapper : (MeasurementEvent) -> TakingMeasurementViewState {
    override fun invoke(p1: MeasurementEvent) = TakingMeasurementViewState.INSTANCE
}
