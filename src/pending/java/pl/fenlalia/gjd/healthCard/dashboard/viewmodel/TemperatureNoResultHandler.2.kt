package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.ThirdNoResult

internal class TemperatureNoResultHandler(
    private val viewModel: DashboardHealthCardViewModel
) : () -> Unit {
    override fun invoke() {
        // Each call passes a new ThirdNoResult to the temperature reducer.
        viewModel.reduceTemperature(ThirdNoResult())
    }
}
