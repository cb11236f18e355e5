/*
 * Screen state for the measurement view model; its defaults are the starting state: an empty
 * screen, a dismissed result card and idle calibration info.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.ZendaRaAction
import app.pressure.CalibrationInfoViewState
import app.pressure.DismissAction
import app.pressure.IdleState

data class PressureMeasurementScreenViewState(
    val screenViewState: ScreenViewState = InitializeViewStateEmpty.INSTANCE,
    val resultCardViewState: ZendaRaAction = DismissAction.INSTANCE,
    val calibrationInfoViewState: CalibrationInfoViewState = IdleState.INSTANCE,
)
