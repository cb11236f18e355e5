/*
 * Works like the plain details reducer but installs an ExpandedMeasureDetailsViewState. Only the
 * details section of the screen state changes. Its content is the view model's selected date, that
 * date's measurements and the shared attributes.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseHistoryViewModel
import pl.fenlalia.healthCard.pulse.view.PulseHistoryScreenViewState
import pl.fenlalia.healthCard.pulse.view.ExpandedMeasureDetailsViewState

internal class ExpandedDetailsReducer(
    private val viewModel: PulseHistoryViewModel,
) : (PulseHistoryScreenViewState) -> PulseHistoryScreenViewState {
    override fun invoke(prevState: PulseHistoryScreenViewState): PulseHistoryScreenViewState =
        prevState.copy(
            measurementDetailsViewState = ExpandedMeasureDetailsViewState(
                date = viewModel.selectedDate,
                list = viewModel.getMeasurementsForSelectedDate(),
                attributes = viewModel.zendaRaAttributes,
            )
        )
}
