/*
 * Sets the dashboard part of the history screen state to DashboardViewStates and rebuilds the
 * date-range changer from the view model's start and end dates. Everything else is copied from the
 * previous state.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.pressure.ChartDateRangeViewState
import app.dashboard2.DashboardViewStates
import app.saturation2.SaturationHistoryScreenViewState

internal class HistoryNewWeekChartReducer(
    private val viewModel: SaturationHistoryViewModel,
) : Function1<SaturationHistoryScreenViewState, SaturationHistoryScreenViewState> {

    override fun invoke(prevState: SaturationHistoryScreenViewState) =
        prevState.copy(
            dashboardViewState = DashboardViewStates,
            chartDateRangeChangerViewState = ChartDateRangeViewState(
                viewModel.startDate,
                viewModel.endDate
            ),
        )
}
