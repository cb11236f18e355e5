/*
 * Marks the screen's calibration status as calibrated while keeping its access flag; every other
 * field of the previous screen state is copied unchanged.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.CalibrationStatusViewState
import app.temperature2.TemperatureScreenViewState

internal object TemperatureCalibratedViewStateMapper: (TemperatureScreenViewState) -> TemperatureScreenViewState {
    override fun invoke(prevState: TemperatureScreenViewState): TemperatureScreenViewState {
        return prevState.copy(calibrationStatusViewState = CalibrationStatusViewState(
            prevState.calibrationStatusViewState.hasAccess,
            true
        )
        )
    }
}
