/*
 * Reducer that swaps only the measurement details part of the screen state for the expanded
 * variant. That variant is built from the view model's selected date, its filtered measurements
 * and the temperature attributes, and copy keeps every other field.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.ExpandedMeasureDetailsViewState
import app.temperature2.TemperatureHistoryScreenViewState

internal class ExpandedMeasureDetailsUpdate(
    private val viewModel: TemperatureHistoryViewModel
) : Function1<TemperatureHistoryScreenViewState, TemperatureHistoryScreenViewState> {

    override operator fun invoke(currentState: TemperatureHistoryScreenViewState) =
        currentState.copy(measurementDetailsViewState = ExpandedMeasureDetailsViewState(
            viewModel.selectedDateString,
            viewModel.filterMeasurementsBySelectedDate,
            viewModel.temperatureDataAttributes
        ))
}
