/*
 * Any network error, whatever it holds, sets the blood pressure tile to the shared
 * list-request-failed state; the error itself is not read.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.ListRequestFailedViewState
import pl.fenlalia.androidutils.errors.NetworkError

internal class BloodPressureErrorHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (NetworkError) -> Unit {
    override fun invoke(networkError: NetworkError) {
        viewModel.updateBloodPressureViewState(ListRequestFailedViewState.INSTANCE)
    }
}
