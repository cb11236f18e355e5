package app.mvi

/**
 * Starts from InitializeViewState when no state is given.
 */
data class BottomSheetScreenViewState(
    val bottomSheetViewState: ViewState = InitializeViewState.INSTANCE
) {
    companion object {
        /**
         * Same as calling the constructor with an explicit state.
         */
        fun create(bottomSheetViewState: ViewState) =
            BottomSheetScreenViewState(
                bottomSheetViewState
            )
    }
}
