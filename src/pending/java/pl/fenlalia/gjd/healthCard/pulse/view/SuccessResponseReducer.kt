package pl.fenlalia.gjd.healthCard.pulse.view

import app.health2.BloodParamsDashboardData
import app.pressure.ChartDateRangeViewState
import dashboard.DashboardData

internal class SuccessResponseReducer(
    private val dashboardData: BloodParamsDashboardData,
    private val viewModel: PulseHistoryViewModel,
) : (PulseHistoryScreenViewState) -> PulseHistoryScreenViewState {
    /**
     * prevState is ignored: the whole screen state is rebuilt from the response and the view
     * model.
     */
    override fun invoke(prevState: PulseHistoryScreenViewState): PulseHistoryScreenViewState {
        val measurements = dashboardData.measurementsData

        val dashboardViewState = DashboardData(
            bloodSugarHistory = measurements,
            startDate = viewModel.zendaRaDateFormatter.backendDateFormatter.parse(
                viewModel.startDate
            ),
            endDate = viewModel.zendaRaDateFormatter.backendDateFormatter.parse(
                viewModel.endDate
            ),
            attributesLimits = viewModel.zendaRaAttributes
        )

        // After a fetch the details panel is always the expanded variant. Its measurements come
        // from the view model, which FetchSuccessReducer refreshed before this runs.
        val measurementDetailsViewState = ExpandedMeasureDetailsViewState(
            measureDetailsDate = viewModel.selectedDate,
            measurements = viewModel.getMeasurementsForSelectedDate(),
            attributesLimits = viewModel.zendaRaAttributes,
        )

        // The dates are parsed again from the backend-format strings; if either string fails to
        // parse, no success state is produced.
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
