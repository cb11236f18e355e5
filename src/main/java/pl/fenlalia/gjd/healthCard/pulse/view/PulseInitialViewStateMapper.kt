/*
 * Builds the first screen state from the view model's visibility and access flags, copying the old
 * state and replacing four sections; calibration starts marked as done.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel
import pl.fenlalia.healthCard.pulse.view.PulseScreenViewState
import pl.fenlalia.healthCard.pulse.view.CalibrationStatusViewState
import pl.fenlalia.healthCard.pulse.view.InitializeViewStateWithAccess
import pl.fenlalia.healthCard.pulse.view.InitializeStateWithAccess
import pl.fenlalia.healthCard.pulse.view.InitializeIntentWithAccess

class PulseInitialViewStateMapper (private val viewModel: PulseMainViewModel) : (PulseScreenViewState) -> PulseScreenViewState {
    override fun invoke(it: PulseScreenViewState): PulseScreenViewState {
        // Each section takes a different flag: history label from isDateRangeEnabled, measurement
        // from isListVisible, sharing from isChartVisible, calibration access from
        // isRefreshEnabled.
        return it.copy(
            historyLabelViewState = InitializeIntentWithAccess(viewModel.isDateRangeEnabled),
            doMeasurementViewState = InitializeViewStateWithAccess(viewModel.isListVisible),
            shareMeasureResultViewState = InitializeStateWithAccess(viewModel.isChartVisible),
            calibrationStatusViewState = CalibrationStatusViewState(viewModel.isRefreshEnabled, true)
        )
    }
}
