package pl.fenlalia.gjd.healthCard.pulse.view

class PulseMainViewModelSetInitialViewState1 (private val viewModel: PulseMainViewModel) : (PulseScreenViewState) -> PulseScreenViewState {
    override fun invoke(it: PulseScreenViewState): PulseScreenViewState {
        // Initial state always grants calibration access; the visibility, date-range and refresh
        // flags come from the view model.
        return it.copy(
            historyLabelViewState = HistoryLabelViewStateDefault(viewModel.isDateRangeEnabled),
            doMeasurementViewState = InitializeViewStateWithAccess(viewModel.isListVisible),
            shareMeasureResultViewState = InitializeStateWithAccess(viewModel.isChartVisible),
            calibrationStatusViewState = CalibrationStatusViewState(viewModel.isRefreshEnabled, hasAccess = true)
        )
    }
}
