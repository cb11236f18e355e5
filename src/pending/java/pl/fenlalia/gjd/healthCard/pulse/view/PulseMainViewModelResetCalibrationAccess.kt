package pl.fenlalia.gjd.healthCard.pulse.view

object PulseMainViewModelResetCalibrationAccess : (PulseScreenViewState) -> PulseScreenViewState {
    override fun invoke(oldViewState: PulseScreenViewState): PulseScreenViewState {
        // Keeps the current refresh flag and sets access back to true.
        return oldViewState.copy(
            calibrationStatusViewState = CalibrationStatusViewState(oldViewState.calibrationStatusViewState.isRefreshEnabled, hasAccess = true)
        )
    }
}
