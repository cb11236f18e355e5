/*
 * Resets the dashboard section to its initial state and rebuilds the chart date range by parsing
 * the view model's start and end date strings. The measurement details section is left unchanged.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseHistoryViewModel
import pl.fenlalia.healthCard.pulse.view.PulseHistoryScreenViewState

import app.pressure.ChartDateRangeViewState
import dashboard.InitialDashboardViewState

internal class NewWeekChartReducer(
    private val viewModel: PulseHistoryViewModel
) : (PulseHistoryScreenViewState) -> PulseHistoryScreenViewState {
    override fun invoke(prevState: PulseHistoryScreenViewState): PulseHistoryScreenViewState =
        prevState.copy(
            dashboardViewState = InitialDashboardViewState,
            chartDateRangeChangerViewState = ChartDateRangeViewState(
                startDate = viewModel.zendaRaDateFormatter.backendDateFormatter.parse(
                    viewModel.startDate
                ),
                endDate = viewModel.zendaRaDateFormatter.backendDateFormatter.parse(
                    viewModel.endDate
                )
            )
        )
}
