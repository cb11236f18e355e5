package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.SecondNoResult

internal class SaturationNoResultHandler(
    private val viewModel: DashboardHealthCardViewModel
) : () -> Unit {
    override fun invoke() {
        // Each call passes a new SecondNoResult to the saturation reducer.
        viewModel.reduceSaturation(SecondNoResult())
    }
}
