package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.AddNewDeviceMsisdnState
import addnewdevice.NoChangeViewState

/**
 * Stateless mapper: after a save the view state stays unchanged.
 */
internal object AddTrackerMsisdnViewModelSaveNewTrackerDataState : (AddNewDeviceMsisdnState) -> NoChangeViewState {
    override fun invoke(it: AddNewDeviceMsisdnState): NoChangeViewState {
        return NoChangeViewState
    }
}
