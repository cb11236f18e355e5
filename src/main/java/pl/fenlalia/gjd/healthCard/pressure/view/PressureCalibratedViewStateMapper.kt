/*
 * Returns a copy of the screen state whose calibration status reads calibrated, keeping the
 * previous access flag and every other field.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

internal object PressureCalibratedViewStateMapper : (PressureScreenViewState) -> PressureScreenViewState {
    override fun invoke(prevState: PressureScreenViewState) = prevState.copy(calibrationStatusViewState = CalibrationStatusViewState(prevState.calibrationStatusViewState.hasAccess, true))
}
