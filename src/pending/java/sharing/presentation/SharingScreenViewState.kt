package sharing.presentation

import app.sharing.viewstate.DefaultDropDownMenuViewState
import app.sharing.viewstate.DefaultHeaderViewState
import app.sharing.viewstate.DropDownMenuViewState
import app.sharing.viewstate.HeaderViewState

/**
 * With all defaults this is the initial state: default header and menu, idle sharing.
 */
data class SharingScreenViewState(
    val headerViewState: HeaderViewState = DefaultHeaderViewState,
    val dropDownMenuViewState: DropDownMenuViewState = DefaultDropDownMenuViewState,
    val sharingViewState: ViewState = IdleViewState
)
