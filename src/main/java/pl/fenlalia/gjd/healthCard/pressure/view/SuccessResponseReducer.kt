/*
 * Used after a successful dashboard load. It builds all three parts of the screen state at once:
 * dashboard data for the loaded measurements over the parsed date range, expanded details for the
 * selected date, and the chart date range.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.health2.BloodParamsDashboardData
import app.pressure.ChartDateRangeViewState
import app.pressure.ShowDashboardDataViewState
import java.util.Date

class SuccessResponseReducer(
    private val dashboardData: BloodParamsDashboardData,
    private val viewModel: PressureHistoryViewModel
)
    : (PressureHistoryScreenViewState) -> PressureHistoryScreenViewState {

    override fun invoke(prevState: PressureHistoryScreenViewState): PressureHistoryScreenViewState {
        // Measurements come from the response held by this reducer, not from the view model's
        // list.
        val measurements = dashboardData.measurementsData
        val dateFormatter = viewModel.zendaRaDateFormatter
        val startDate: Date = dateFormatter.backendDateFormatter.parse(viewModel.startDate)
        val endDate: Date = dateFormatter.backendDateFormatter.parse(viewModel.endDate)
        val attributes = viewModel.zendaRaAttributes
        val dashboardViewState =
            ShowDashboardDataViewState(measurements, startDate, endDate, attributes)

        val selectedDate = viewModel.selectedDate
        // Details always start in the expanded form after a successful load, whichever form the
        // previous state held.
        val filteredMeasurements = PressureHistoryViewModel.filterByDate(viewModel)
        val measurementDetailsViewState =
            ExpandedMeasureDetailsViewState(selectedDate, filteredMeasurements, attributes)

        val startDate2: Date = dateFormatter.backendDateFormatter.parse(viewModel.startDate)
        val endDate2: Date = dateFormatter.backendDateFormatter.parse(viewModel.endDate)
        val chartDateRangeChangerViewState = ChartDateRangeViewState(startDate2, endDate2)

        // Builds a new state instead of copying, so prevState is ignored and nothing from it
        // carries over.
        return PressureHistoryScreenViewState(
            dashboardViewState = dashboardViewState,
            measurementDetailsViewState = measurementDetailsViewState,
            chartDateRangeChangerViewState = chartDateRangeChangerViewState
        )
    }
}
