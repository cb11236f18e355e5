/*
 * Disposes and clears the view model's measurement observer; the state argument is ignored.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.SealedStateHolder

internal class MeasurementObserverReset(private val viewModel: BloodSaturationMeasurementViewModel) :
    (SealedStateHolder) -> Unit {
    override fun invoke(it: SealedStateHolder) {
        viewModel.measurementObserver?.dispose()
        // A null field lets StartMeasurementCountDownAction start a fresh countdown on its next
        // call.
        viewModel.measurementObserver = null
    }
}
