package pl.fenlalia.gjd.healthCard.pulse.view

internal class DetailsReducer(
    private val viewModel: PulseHistoryViewModel,
) : (PulseHistoryScreenViewState) -> PulseHistoryScreenViewState {
    /**
     * Collapsed counterpart of ExpandedDetailsReducer, built from the same view model values at
     * call time.
     */
    override fun invoke(prevState: PulseHistoryScreenViewState): PulseHistoryScreenViewState =
        prevState.copy(
            measurementDetailsViewState = MeasureDetailsViewState(
                measureDetailsDate = viewModel.selectedDate,
                measurements = viewModel.getMeasurementsForSelectedDate(),
                attributesLimits = viewModel.zendaRaAttributes,
            )
        )
}
