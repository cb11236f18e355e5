/*
 * A singleton reducer with no state of its own. It keeps the previous hasAccess flag, sets the
 * second CalibrationStatusViewState argument to true, and copies everything else in the screen
 * state unchanged.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation2.CalibrationStatusViewState
import app.saturation2.SaturationScreenViewState

internal object MainCalibrationResetReducer :
    Function1<SaturationScreenViewState, SaturationScreenViewState> {

    override fun invoke(prevState: SaturationScreenViewState) =
        prevState.copy(
            calibrationStatusViewState = CalibrationStatusViewState(
                prevState.calibrationStatusViewState.hasAccess,
                true,
            ),
        )
}
