/*
 * Moves the screen into its error state after a failed fetch. The dashboard becomes
 * DashboardErrorViewState, and the chart date range is rebuilt from the view model's start and end
 * date strings. The measurement details are kept unchanged.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseHistoryViewModel
import pl.fenlalia.healthCard.pulse.view.PulseHistoryScreenViewState

import app.pressure.ChartDateRangeViewState
import dashboard.DashboardErrorViewState

internal class ErrorResponseReducer(
    private val viewModel: PulseHistoryViewModel
) : (PulseHistoryScreenViewState) -> PulseHistoryScreenViewState {
    override fun invoke(prevState: PulseHistoryScreenViewState): PulseHistoryScreenViewState =
        prevState.copy(
            dashboardViewState = DashboardErrorViewState,
            chartDateRangeChangerViewState = ChartDateRangeViewState(
                startDate = viewModel.zendaRaDateFormatter.backendDateFormatter.parse(
                    viewModel.startDate
                ),
                endDate = viewModel.zendaRaDateFormatter.backendDateFormatter.parse(
                    viewModel.endDate
                ),
            )
        )
}
