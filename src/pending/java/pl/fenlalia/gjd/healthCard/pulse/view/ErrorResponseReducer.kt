package pl.fenlalia.gjd.healthCard.pulse.view

import app.pressure.ChartDateRangeViewState
import dashboard.DashboardPlaceholder

internal class ErrorResponseReducer(
    private val viewModel: PulseHistoryViewModel
) : (PulseHistoryScreenViewState) -> PulseHistoryScreenViewState {
    /**
     * Only the dashboard and date range change; the details panel is kept from the previous state.
     * The range still shows the requested dates.
     */
    override fun invoke(prevState: PulseHistoryScreenViewState): PulseHistoryScreenViewState =
        prevState.copy(
            dashboardViewState = DashboardPlaceholder,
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
