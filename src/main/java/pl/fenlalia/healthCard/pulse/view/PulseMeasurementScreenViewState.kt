/*
 * Immutable state of the pulse measurement screen. By default it starts initializing, with the
 * result card hidden and calibration info idle.
 */
package pl.fenlalia.healthCard.pulse.view

import app.pressure.CalibrationInfoViewState
import app.pressure.HideMeasurementResult
import app.pressure.IdleState
import app.pressure.MeasurementAction

data class PulseMeasurementScreenViewState(
    val screenViewState: PulseMeasurementState = InitializeViewState.INSTANCE,
    val resultCardViewState: MeasurementAction = HideMeasurementResult.INSTANCE,
    val calibrationInfoViewState: CalibrationInfoViewState = IdleState.INSTANCE,
)
