/*
 * State reducer that swaps only the drop-down menu part of the screen state through copy, keeping
 * the header and sharing parts from the previous state.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import app.sharing.viewstate.DropDownMenuViewState
import sharing.presentation.SharingScreenViewState

internal class SetNewDropDownMenuViewState(
    private val dropDownMenuState: DropDownMenuViewState
) : Function1<SharingScreenViewState, SharingScreenViewState> {

    override fun invoke(previousState: SharingScreenViewState): SharingScreenViewState {
        return previousState.copy(dropDownMenuViewState = dropDownMenuState)
    }
}
