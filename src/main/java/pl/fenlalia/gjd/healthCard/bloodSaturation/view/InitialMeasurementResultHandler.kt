/*
 * Success callback that hands a measurement result status to the view model's result handling,
 * unchanged.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.BloodSaturationResultStatus

class InitialMeasurementResultHandler(private val viewModel: BloodSaturationMeasurementViewModel) :
    (BloodSaturationResultStatus) -> Unit {
    override fun invoke(status: BloodSaturationResultStatus) {
        viewModel.handleMeasurementResult(status)
    }
}
