/*
 * Builds a complete screen state from fetched dashboard data. The dashboard shows the fetched
 * measurements over the parsed start and end dates, the details section is expanded for the
 * selected date, and the chart range uses the same date strings as the dashboard.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseHistoryViewModel
import pl.fenlalia.healthCard.pulse.view.PulseHistoryScreenViewState
import pl.fenlalia.healthCard.pulse.view.ExpandedMeasureDetailsViewState

import app.health2.BloodParamsDashboardData
import app.pressure.ChartDateRangeViewState
import app.healthcard.dashboard.ShowDashboardDataViewState

internal class SuccessResponseReducer(
    private val dashboardData: BloodParamsDashboardData,
    private val viewModel: PulseHistoryViewModel,
) : (PulseHistoryScreenViewState) -> PulseHistoryScreenViewState {
    /**
     * Unlike the other reducers, this one ignores prevState and returns a new state, so every
     * section is replaced. Details that were collapsed before become expanded.
     */
    override fun invoke(prevState: PulseHistoryScreenViewState): PulseHistoryScreenViewState {
        val measurements = dashboardData.measurementsData

        val dashboardViewState = ShowDashboardDataViewState(
            list = measurements,
            startDate = viewModel.zendaRaDateFormatter.backendDateFormatter.parse(
                viewModel.startDate
            ),
            endDate = viewModel.zendaRaDateFormatter.backendDateFormatter.parse(
                viewModel.endDate
            ),
            attributes = viewModel.zendaRaAttributes
        )

        // The details list comes from the view model's selected-date lookup rather than directly
        // from dashboardData.
        val measurementDetailsViewState = ExpandedMeasureDetailsViewState(
            date = viewModel.selectedDate,
            list = viewModel.getMeasurementsForSelectedDate(),
            attributes = viewModel.zendaRaAttributes,
        )

        // It is parsed from the same strings as the dashboard bounds, so the chart range and the
        // dashboard agree.
        val chartDateRangeChangerViewState = ChartDateRangeViewState(
            startDate = viewModel.zendaRaDateFormatter.backendDateFormatter.parse(
                viewModel.startDate
            ),
            endDate = viewModel.zendaRaDateFormatter.backendDateFormatter.parse(
                viewModel.endDate
            )
        )

        return PulseHistoryScreenViewState(
            dashboardViewState = dashboardViewState,
            measurementDetailsViewState = measurementDetailsViewState,
            chartDateRangeChangerViewState = chartDateRangeChangerViewState
        )
    }
}
