/*
 * Passes loaded saturation data straight to the view model's reduceSaturation, with no filtering
 * or transformation here.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.SaturationLoaded

internal class SaturationLoadedHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (SaturationLoaded) -> Unit {
    override fun invoke(loadedData: SaturationLoaded) {
        viewModel.reduceSaturation(loadedData)
    }
}
