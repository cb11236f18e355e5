/*
 * State transition handed to postViewState that discards the current MeasurementViewState and
 * returns the single ShowNoMeasurementDataViewState instance, for measurements without usable
 * data.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.MeasurementViewState
import app.temperature2.ShowNoMeasurementDataViewState

object NoMeasurementDataFunction : (MeasurementViewState) -> ShowNoMeasurementDataViewState {
    override fun invoke(p1: MeasurementViewState): ShowNoMeasurementDataViewState {
        return ShowNoMeasurementDataViewState.INSTANCE
    }
}
