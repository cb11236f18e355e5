/*
 * Maps any measurement event to the no-measurement-data view state; the event is never read.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.MeasurementEvent
import app.saturation2.ShowNoMeasurementDataViewState

object MeasurementResultNoDataMapper : (MeasurementEvent) -> ShowNoMeasurementDataViewState {
    override fun invoke(p1: MeasurementEvent) = ShowNoMeasurementDataViewState.INSTANCE
}
