/*
 * Whole sharing screen state with header, drop-down menu and sharing sections, each defaulting to
 * an empty or idle value so the no-argument constructor is usable.
 */
package sharing.presentation

import app.sharing.viewstate.DropDownMenuViewState
import app.sharing.viewstate.HeaderViewState
import viewstate.EmptyDropDownMenuViewState
import viewstate.EmptyHeaderViewState

data class SharingScreenViewState(
    val headerViewState: HeaderViewState = EmptyHeaderViewState.INSTANCE,
    val dropDownMenuViewState: DropDownMenuViewState = EmptyDropDownMenuViewState.INSTANCE,
    val sharingViewState: SharingViewState = IdleViewState
)
