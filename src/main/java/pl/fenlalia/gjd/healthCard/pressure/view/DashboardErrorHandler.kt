/*
 * After a failed dashboard load, hands the error to the view model's default error handler without
 * a message, then applies ErrorResponseReducer to the screen state.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class DashboardErrorHandler(private val viewModel: PressureHistoryViewModel)
    : (NetworkError) -> Unit {

    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, error)
        viewModel.setViewState(ErrorResponseReducer(viewModel))
    }
}
