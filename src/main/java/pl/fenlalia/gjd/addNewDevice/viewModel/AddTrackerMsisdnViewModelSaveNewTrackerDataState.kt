/*
 * Maps any login state to ShowLoadingViewState; as a stateless object it can be shared by every
 * caller.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.LoginState
import addnewdevice.state.ShowLoadingViewState

internal object AddTrackerMsisdnViewModelSaveNewTrackerDataState : (LoginState) -> ShowLoadingViewState {
    override fun invoke(it: LoginState): ShowLoadingViewState {
        return ShowLoadingViewState
    }
}
