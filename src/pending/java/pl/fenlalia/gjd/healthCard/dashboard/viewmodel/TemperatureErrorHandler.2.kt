package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.DetailRequestFailedViewState
import pl.fenlalia.androidutils.errors.NetworkError

internal class TemperatureErrorHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (NetworkError) -> Unit {
    override fun invoke(networkError: NetworkError) {
        // Every network error maps to the detail-failed state. The error itself is ignored.
        viewModel.updateTemperatureViewState(DetailRequestFailedViewState)
    }
}
