/*
 * Used after a failed dashboard load. It sets the dashboard view state to the retry action and
 * resets the chart date range from the view model's start and end strings. Measurement details are
 * left as they were.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.RetryAction
import app.pressure.ChartDateRangeViewState
import java.util.Date

class ErrorResponseReducer(private val viewModel: PressureHistoryViewModel)
    : (PressureHistoryScreenViewState) -> PressureHistoryScreenViewState {

    override fun invoke(prevState: PressureHistoryScreenViewState): PressureHistoryScreenViewState {
        val dateFormatter = viewModel.zendaRaDateFormatter
        val startDate: Date = dateFormatter.backendDateFormatter.parse(viewModel.startDate)
        val endDate: Date = dateFormatter.backendDateFormatter.parse(viewModel.endDate)

        // Only these two fields change; copy carries the measurement details over unchanged.
        return prevState.copy(
            dashboardViewState = RetryAction.INSTANCE,
            chartDateRangeChangerViewState = ChartDateRangeViewState(startDate, endDate)
        )
    }
}
