/*
 * Takes the same inputs as the expanded variant: selected date, filterByDate result and
 * attributes. It wraps them in MeasureDetailsViewState instead, and only the measurement details
 * field changes.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

class MeasureDetailsReducer(private val viewModel: PressureHistoryViewModel)
    : (PressureHistoryScreenViewState) -> PressureHistoryScreenViewState {

    override fun invoke(prevState: PressureHistoryScreenViewState): PressureHistoryScreenViewState =
        prevState.copy(
            measurementDetailsViewState =
                MeasureDetailsViewState(
                    viewModel.selectedDate,
                    PressureHistoryViewModel.filterByDate(viewModel),
                    viewModel.zendaRaAttributes
                )
        )
}
