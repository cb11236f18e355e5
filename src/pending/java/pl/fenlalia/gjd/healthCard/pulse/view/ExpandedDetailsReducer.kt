package pl.fenlalia.gjd.healthCard.pulse.view

internal class ExpandedDetailsReducer(
    private val viewModel: PulseHistoryViewModel,
) : (PulseHistoryScreenViewState) -> PulseHistoryScreenViewState {
    /**
     * Only the details panel changes; the dashboard and date range stay as they were.
     */
    override fun invoke(prevState: PulseHistoryScreenViewState): PulseHistoryScreenViewState =
        prevState.copy(
            measurementDetailsViewState = ExpandedMeasureDetailsViewState(
                measureDetailsDate = viewModel.selectedDate,
                measurements = viewModel.getMeasurementsForSelectedDate(),
                attributesLimits = viewModel.zendaRaAttributes,
            )
        )
}
