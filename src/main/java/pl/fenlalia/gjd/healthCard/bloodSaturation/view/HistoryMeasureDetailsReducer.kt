/*
 * Replaces only the measurement-details part of the history screen state with a
 * MeasureDetailsViewState. It is built from the selected date label, the result of
 * filterBySelectedDate and the saturation attributes.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.MeasureDetailsViewState
import app.saturation2.SaturationHistoryScreenViewState

internal class HistoryMeasureDetailsReducer(
    private val viewModel: SaturationHistoryViewModel,
) : Function1<SaturationHistoryScreenViewState, SaturationHistoryScreenViewState> {

    override fun invoke(prevState: SaturationHistoryScreenViewState) =
        prevState.copy(
            measurementDetailsViewState = MeasureDetailsViewState(
                viewModel.selectedDateString,
                viewModel.filterBySelectedDate(),
                viewModel.saturationDataAttributes,
            )
        )
}
