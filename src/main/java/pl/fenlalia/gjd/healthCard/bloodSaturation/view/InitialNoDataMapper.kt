/*
 * Mapper that turns any measurement event into the no-measurement-data view state, ignoring the
 * event.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.MeasurementEvent
import app.saturation2.ShowNoMeasurementDataViewState

object InitialNoDataMapper : (MeasurementEvent) -> ShowNoMeasurementDataViewState {
    override fun invoke(p1: MeasurementEvent) = ShowNoMeasurementDataViewState.INSTANCE
}
