/*
 * Replaces only the measurement details section of the screen state with a plain
 * MeasureDetailsViewState, and leaves the dashboard and date range as they were.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseHistoryViewModel
import pl.fenlalia.healthCard.pulse.view.PulseHistoryScreenViewState
import pl.fenlalia.healthCard.pulse.view.MeasureDetailsViewState

internal class DetailsReducer(
    private val viewModel: PulseHistoryViewModel,
) : (PulseHistoryScreenViewState) -> PulseHistoryScreenViewState {
    /**
     * Values are read from the view model when the reducer is invoked, so the date and its
     * measurements match the view model at that moment.
     */
    override fun invoke(prevState: PulseHistoryScreenViewState): PulseHistoryScreenViewState =
        prevState.copy(
            measurementDetailsViewState = MeasureDetailsViewState(
                date = viewModel.selectedDate,
                list = viewModel.getMeasurementsForSelectedDate(),
                attributes = viewModel.zendaRaAttributes,
            )
        )
}
