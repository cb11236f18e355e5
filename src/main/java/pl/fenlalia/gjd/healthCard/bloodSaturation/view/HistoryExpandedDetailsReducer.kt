/*
 * Replaces only the measurement-details part of the history screen state. It builds an expanded
 * details state from the selected date label, the result of filterBySelectedDate and the
 * saturation attributes.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.ExpandedMeasureDetailsViewState
import app.saturation2.SaturationHistoryScreenViewState

internal class HistoryExpandedDetailsReducer(
    private val viewModel: SaturationHistoryViewModel,
) : Function1<SaturationHistoryScreenViewState, SaturationHistoryScreenViewState> {

    override fun invoke(prevState: SaturationHistoryScreenViewState) =
        prevState.copy(
            measurementDetailsViewState = ExpandedMeasureDetailsViewState(
                viewModel.selectedDateString,
                viewModel.filterBySelectedDate(),
                viewModel.saturationDataAttributes,
            )
        )
}
