/*
 * Parameterless action that refers to the ShowNoMeasurementDataViewState object and returns Unit.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.ShowNoMeasurementDataViewState

object LastMeasurementNoDataAction : () -> Unit {
    override fun invoke() {
        ShowNoMeasurementDataViewState
    }
}
