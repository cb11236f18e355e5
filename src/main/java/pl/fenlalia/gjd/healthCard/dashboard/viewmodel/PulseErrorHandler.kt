/*
 * Any network error sets the pulse tile to the shared detail-request-failed state; the error's
 * contents are not read.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.DetailRequestFailedViewState
import pl.fenlalia.androidutils.errors.NetworkError

internal class PulseErrorHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (NetworkError) -> Unit {
    override fun invoke(networkError: NetworkError) {
        viewModel.updatePulseViewState(DetailRequestFailedViewState.INSTANCE)
    }
}
