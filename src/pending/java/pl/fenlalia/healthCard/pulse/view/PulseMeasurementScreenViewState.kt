package pl.fenlalia.healthCard.pulse.view

import app.pressure.CalibrationInfoViewState
import app.pressure.HideMeasurementResult
import app.pressure.IdleState
import app.pressure.MeasurementAction

/**
 * Defaults describe the screen before any measurement starts: initializing, no result card, idle
 * calibration.
 */
data class PulseMeasurementScreenViewState(
    val screenViewState: PulseMeasurementState = InitializeViewState,
    val resultCardViewState: MeasurementAction = HideMeasurementResult,
    val calibrationInfoViewState: CalibrationInfoViewState = IdleState,
)
