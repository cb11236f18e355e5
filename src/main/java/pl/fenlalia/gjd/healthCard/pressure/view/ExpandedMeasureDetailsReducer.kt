/*
 * Replaces only the measurement details with an expanded view. The view is built from the view
 * model's selected date, the result of PressureHistoryViewModel.filterByDate and the attributes,
 * and all other state is copied unchanged.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

class ExpandedMeasureDetailsReducer(private val viewModel: PressureHistoryViewModel)
    : (PressureHistoryScreenViewState) -> PressureHistoryScreenViewState {

    override fun invoke(prevState: PressureHistoryScreenViewState): PressureHistoryScreenViewState =
        prevState.copy(
            measurementDetailsViewState =
                ExpandedMeasureDetailsViewState(
                    viewModel.selectedDate,
                    PressureHistoryViewModel.filterByDate(viewModel),
                    viewModel.zendaRaAttributes
                )
        )
}
