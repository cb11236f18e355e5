package app.mvi

/**
 * Starts from InitializeViewState when no calibration state is given.
 */
data class BottomSheetScreenViewState(
    val bottomSheetViewState: CalibrationState = InitializeViewState
) {
    companion object {
        /**
         * Same as calling the constructor with an explicit state.
         */
        fun create(bottomSheetViewState: CalibrationState) =
            BottomSheetScreenViewState(
                bottomSheetViewState
            )
    }
}
