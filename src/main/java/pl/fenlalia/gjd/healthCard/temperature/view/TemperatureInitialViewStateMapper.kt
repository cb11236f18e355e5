/*
 * Builds the starting screen state from view model flags: the history label takes
 * startDateEnabled, the measurement view takes loadingInProgress, the share view takes
 * endDateEnabled, and calibration uses dataLoaded for access and is marked calibrated. Fields not
 * named here are kept from the previous state.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.CalibrationStatusViewState
import app.temperature2.InitializeViewState
import app.temperature2.ButtonClickedEvent
import app.temperature2.InitializeViewStateAccessFlag
import app.temperature2.TemperatureMeasurementViewModel
import app.temperature2.TemperatureScreenViewState

internal class TemperatureInitialViewStateMapper(private val viewModel: TemperatureMeasurementViewModel) : (TemperatureScreenViewState) -> TemperatureScreenViewState {
    override fun invoke(prevState: TemperatureScreenViewState): TemperatureScreenViewState {
        return prevState.copy(
            historyLabelViewState = ButtonClickedEvent(viewModel.startDateEnabled),
            doMeasurementViewState = InitializeViewState(viewModel.loadingInProgress),
            shareMeasureResultViewState = InitializeViewStateAccessFlag(viewModel.endDateEnabled),
            calibrationStatusViewState = CalibrationStatusViewState(viewModel.dataLoaded, true)
        )
    }
}
