/*
 * Builds the main screen's error state. The dashboard shows ErrorViewState, and the calibration
 * status is rebuilt from canShareResult with its second argument set to true, as in
 * MainInitialStateReducer.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.dashboard2.ErrorViewState
import app.saturation2.CalibrationStatusViewState
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainViewModel
import app.saturation2.SaturationScreenViewState

internal class MainErrorStateReducer(
    private val viewModel: SaturationMainViewModel,
) : Function1<SaturationScreenViewState, SaturationScreenViewState> {

    override fun invoke(prevState: SaturationScreenViewState) =
        prevState.copy(
            dashboardViewState = ErrorViewState,
            calibrationStatusViewState = CalibrationStatusViewState(viewModel.canShareResult, true),
        )
}
