package app.mvi

import pl.fenlalia.tracker.beans.Localizable

/**
 * A ViewState, so it can be held as bottomSheetViewState.
 */
data class LocatingProcessViewState(val localizable: Localizable) : ViewState
