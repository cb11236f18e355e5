/*
 * Sets up the main screen's first state from the view model's boolean flags. The history label,
 * the measure action, the share section and the calibration status each get their own init view
 * state, built from one flag each.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.CalibrationStatusViewState
import app.saturation2.InitializeViewState
import app.saturation2.InitializeViewStateCopy
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainViewModel
import app.saturation2.SaturationScreenViewState
import app.saturation2.InitializeViewStateAlt

internal class MainInitialStateReducer(
    private val viewModel: SaturationMainViewModel,
) : Function1<SaturationScreenViewState, SaturationScreenViewState> {

    override fun invoke(prevState: SaturationScreenViewState) =
        prevState.copy(
            historyLabelViewState = InitializeViewStateCopy(viewModel.canLoadHistory),
            doMeasurementViewState = InitializeViewState(viewModel.canStartMeasurement),
            shareMeasureResultViewState = InitializeViewStateAlt(viewModel.canLoadDashboard),
            calibrationStatusViewState = CalibrationStatusViewState(viewModel.canShareResult, true),
        )
}
