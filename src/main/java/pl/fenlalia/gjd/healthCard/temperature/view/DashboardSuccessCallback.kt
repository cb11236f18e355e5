/*
 * Applies a successfully loaded temperature dashboard by refreshing the view model's stored
 * measurements and temperature range. It then replaces the whole screen state with the chart data,
 * the selected day's details and the date range.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.pressure.ChartDateRangeViewState
import app.dashboard.ShowDashboardDataViewState
import app.util.updateTemperatureRange
import app.temperature.BloodTemperatureDashboardData
import app.temperature2.ExpandedMeasureDetailsViewState
import app.temperature2.TemperatureHistoryScreenViewState

internal class DashboardSuccessCallback(
    private val viewModel: TemperatureHistoryViewModel
) : Function1<BloodTemperatureDashboardData, Unit> {

    override operator fun invoke(dashboardData: BloodTemperatureDashboardData) {
        // Clear followed by addAll replaces the list, so a reload never appends a second copy of
        // the data.
        viewModel.measurements.apply {
            clear()
            addAll(dashboardData.temperatureDashboardData)
        }
        // Gets its own mutable copy of the loaded list, so changes it makes to that list do not
        // reach viewModel.measurements.
        updateTemperatureRange(
            viewModel.temperatureDataAttributes,
            dashboardData.temperatureDashboardData.toMutableList(),
            viewModel.uiState
        )

        viewModel.setViewState {
            // A new state is built instead of copying the receiver, so every part of the screen
            // state is replaced at once.
            TemperatureHistoryScreenViewState(
                dashboardViewState = ShowDashboardDataViewState(
                    dashboardData.temperatureDashboardData.toMutableList(),
                    viewModel.parseStartDate(),
                    viewModel.parseEndDate(),
                    viewModel.temperatureDataAttributes
                ),
                measurementDetailsViewState = ExpandedMeasureDetailsViewState(
                    viewModel.selectedDateString,
                    viewModel.filterMeasurementsBySelectedDate,
                    viewModel.temperatureDataAttributes
                ),
                chartDateRangeChangerViewState = ChartDateRangeViewState(
                    viewModel.parseStartDate(),
                    viewModel.parseEndDate()
                )

            )
        }
    }
}
