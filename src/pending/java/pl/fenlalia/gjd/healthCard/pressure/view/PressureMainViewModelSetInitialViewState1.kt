package pl.fenlalia.gjd.healthCard.pressure.view

private class PressureMainViewModelSetInitialViewState1(val viewModel: MeasurementHistoryViewModel) : 
    (PressureScreenViewState) -> PressureScreenViewState {
    /**
     * Flags are read from the view model when this runs; later field changes need another state
     * update.
     */
    override fun invoke(prevState: PressureScreenViewState) = prevState.copy(historyLabelViewState = PressureLoadStateWithAccess(hasAccess = viewModel.startDateEditable), doMeasurementViewState = InitializeViewStateWithAccess(hasAccess = viewModel.dataLoaded), shareMeasureResultViewState = InitializeViewStateWithAccessIntent(hasAccess = viewModel.endDateEditable), calibrationStatusViewState = CalibrationStatusViewState(viewModel.chartVisible, true))
}
