/*
 * Builds the dashboard part of the screen state from loaded data, the view model's current date
 * range and its attributes, and sets calibration from the data's isCalibrated flag.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.dashboard.ShowDashboardDataViewState
import app.temperature.BloodTemperatureDashboardData
import app.temperature2.CalibrationStatusViewState
import app.temperature2.TemperatureMeasurementViewModel
import app.temperature2.TemperatureScreenViewState

internal class TemperatureDashboardDataViewStateMapper(private val dashboardData: BloodTemperatureDashboardData, private val viewModel: TemperatureMeasurementViewModel) : (TemperatureScreenViewState) -> TemperatureScreenViewState {
    override fun invoke(prevState: TemperatureScreenViewState): TemperatureScreenViewState {
        // The entries are copied into a new mutable list, and the calibration access flag comes
        // from viewModel.dataLoaded rather than from the previous state.
        return prevState.copy(dashboardViewState = ShowDashboardDataViewState(
            dashboardData.temperatureDashboardData.toMutableList(),
            viewModel.startDate.time,
            viewModel.endDate.time,
            viewModel.temperatureDataAttributes
        ),
            calibrationStatusViewState = CalibrationStatusViewState(viewModel.dataLoaded, dashboardData.isCalibrated))
    }
}
