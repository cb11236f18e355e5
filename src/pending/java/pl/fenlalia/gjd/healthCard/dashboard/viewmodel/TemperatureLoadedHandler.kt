/*
 * Passes loaded temperature data straight to the view model's reduceTemperature, with no filtering
 * or transformation here.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.TemperatureLoaded

internal class TemperatureLoadedHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (TemperatureLoaded) -> Unit {
    override fun invoke(temperatureLoaded: TemperatureLoaded) {
        viewModel.reduceTemperature(temperatureLoaded)
    }
}
