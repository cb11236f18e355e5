/*
 * Reacts to a failed dashboard load by reporting the error through the view model's default
 * handler without a user message, then shows the dashboard error state.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.pressure.ChartDateRangeViewState
import dashboard.DashboardErrorViewState
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class DashboardErrorCallback(private val viewModel: TemperatureHistoryViewModel) :
    Function1<NetworkError, Unit> {

    override operator fun invoke(networkError: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(
            viewModel.defaultErrorHandler,
            networkError
        )

        // The date range widget is rebuilt as well, so it still shows the requested dates after
        // the error.
        viewModel.setViewState { copy(
            dashboardViewState = DashboardErrorViewState,
            chartDateRangeChangerViewState = ChartDateRangeViewState(
                viewModel.parseStartDate(),
                viewModel.parseEndDate()
            )
        ) }
    }
}
