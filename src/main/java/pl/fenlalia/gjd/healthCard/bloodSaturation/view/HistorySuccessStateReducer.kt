/*
 * Builds the history screen's success state from one loaded dashboard response. Three parts of the
 * previous state are replaced: the dashboard shows the response entries with the view model's date
 * range and attributes, the details panel becomes the expanded variant for the selected date, and
 * the range changer gets the same start and end dates.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.pressure.ChartDateRangeViewState
import app.dashboard2.ShowDashboardDataViewState
import app.saturation.SaturationDashboardData
import app.saturation2.ExpandedMeasureDetailsViewState
import app.saturation2.SaturationHistoryScreenViewState

internal class HistorySuccessStateReducer(
    private val dashboardData: SaturationDashboardData,
    private val viewModel: SaturationHistoryViewModel,
) : Function1<SaturationHistoryScreenViewState, SaturationHistoryScreenViewState> {

    override fun invoke(prevState: SaturationHistoryScreenViewState) =
        prevState.copy(
            dashboardViewState = ShowDashboardDataViewState(
                list = dashboardData.saturationDashboardData,
                startDate = viewModel.startDate,
                endDate = viewModel.endDate,
                attributes = viewModel.saturationDataAttributes,
            ),
            measurementDetailsViewState = ExpandedMeasureDetailsViewState(
                viewModel.selectedDateString,
                viewModel.filterBySelectedDate(),
                viewModel.saturationDataAttributes,
            ),
            chartDateRangeChangerViewState = ChartDateRangeViewState(
                viewModel.startDate,
                viewModel.endDate
            )
        )
}
