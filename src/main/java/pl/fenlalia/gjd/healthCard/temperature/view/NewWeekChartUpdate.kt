/*
 * Reducer for a change of chart period: the dashboard goes back to its initial state while the
 * date range widget is rebuilt from the freshly parsed start and end dates.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.pressure.ChartDateRangeViewState
import dashboard.InitialDashboardViewState as DefaultDashboardViewState
import app.temperature2.TemperatureHistoryScreenViewState

internal class NewWeekChartUpdate(
    private val viewModel: TemperatureHistoryViewModel
) : Function1<TemperatureHistoryScreenViewState, TemperatureHistoryScreenViewState> {

    /**
     * Measurement details are left untouched by copy.
     */
    override operator fun invoke(currentState: TemperatureHistoryScreenViewState) =
        currentState.copy(
            dashboardViewState = DefaultDashboardViewState,
            chartDateRangeChangerViewState = ChartDateRangeViewState(
                viewModel.parseStartDate(),
                viewModel.parseEndDate()
            )
        )
}
