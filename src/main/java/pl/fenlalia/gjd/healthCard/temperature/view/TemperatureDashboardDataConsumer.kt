/*
 * Handles loaded dashboard data by first updating the temperature range from the view model's
 * attributes, the data's entries and the measurement state, then pushing a screen state built from
 * the data.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature.BloodTemperatureDashboardData
import app.temperature2.TemperatureMeasurementViewModel
import app.util.updateTemperatureRange

internal class TemperatureDashboardDataConsumer(private val viewModel: TemperatureMeasurementViewModel) :
    (BloodTemperatureDashboardData) -> Unit {
    override fun invoke(dashboardData: BloodTemperatureDashboardData) {
        with(viewModel) {
            updateTemperatureRange(
                temperatureDataAttributes,
                dashboardData.temperatureDashboardData,
                temperatureMeasurementState
            )

            // The mapper reads viewModel.temperatureDataAttributes, so it runs after the range
            // update that was handed those attributes.
            setViewState(TemperatureDashboardDataViewStateMapper(dashboardData, viewModel))
        }
    }
}
