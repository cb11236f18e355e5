/*
 * State reducer that replaces the header and sharing parts of the screen state, while copy keeps
 * every other field, including the drop-down menu, from the previous state.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import app.sharing.viewstate.HeaderViewState
import sharing.presentation.SharingScreenViewState
import sharing.presentation.SharingViewState

internal class SetNewSharingTypeViewState(
    private val headerViewState: HeaderViewState,
    private val sharingViewState: SharingViewState
) : Function1<SharingScreenViewState, SharingScreenViewState> {

    override fun invoke(previousState: SharingScreenViewState): SharingScreenViewState {
        return previousState.copy(
            headerViewState = headerViewState,
            sharingViewState = sharingViewState
        )
    }
}
