/*
 * Reducer that swaps only the measurement details part of the screen state for a plain
 * MeasureDetailsViewState. It uses the same view model values as ExpandedMeasureDetailsUpdate, and
 * copy keeps every other field.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.MeasureDetailsViewState
import app.temperature2.TemperatureHistoryScreenViewState

internal class MeasureDetailsUpdate(
    private val viewModel: TemperatureHistoryViewModel
) : Function1<TemperatureHistoryScreenViewState, TemperatureHistoryScreenViewState> {

    override operator fun invoke(currentState: TemperatureHistoryScreenViewState) =
        currentState.copy(measurementDetailsViewState = MeasureDetailsViewState(
            viewModel.selectedDateString,
            viewModel.filterMeasurementsBySelectedDate,
            viewModel.temperatureDataAttributes
        ))
}
