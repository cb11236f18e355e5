/*
 * Forwards loaded blood pressure data unchanged to the view model's reduceBloodPressure, adding no
 * logic of its own.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.BloodPressureLoaded

internal class BloodPressureLoadedHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (BloodPressureLoaded) -> Unit {
    override fun invoke(bloodPressureLoaded: BloodPressureLoaded) {
        viewModel.reduceBloodPressure(bloodPressureLoaded)
    }
}
