/*
 * Fills the initial screen state from view model flags.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

internal class PressureInitialViewStateMapper(val viewModel: MeasurementHistoryViewModel) : 
    (PressureScreenViewState) -> PressureScreenViewState {
    /**
     * History label, measurement and share views take the start-editable, data-loaded and
     * end-editable flags. Calibration status takes chart visibility as access and is marked
     * calibrated.
     */
    override fun invoke(prevState: PressureScreenViewState) = prevState.copy(historyLabelViewState = PressureLoadStateWithAccess(viewModel.startDateEditable), doMeasurementViewState = InitializeViewStateWithAccess(viewModel.dataLoaded), shareMeasureResultViewState = InitializeViewStateWithAccessIntent(viewModel.endDateEditable), calibrationStatusViewState = CalibrationStatusViewState(viewModel.chartVisible, true))
}
