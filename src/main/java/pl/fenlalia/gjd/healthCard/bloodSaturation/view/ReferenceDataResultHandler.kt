/*
 * Success callback for the reference-data request; hands the merged result status to the view
 * model's result handling.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.BloodSaturationResultStatus

class ReferenceDataResultHandler(private val viewModel: BloodSaturationMeasurementViewModel) :
    (BloodSaturationResultStatus) -> Unit {
    override fun invoke(result: BloodSaturationResultStatus) {
        viewModel.handleMeasurementResult(result)
    }
}
