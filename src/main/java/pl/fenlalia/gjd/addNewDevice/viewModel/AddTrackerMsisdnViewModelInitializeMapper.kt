/*
 * Builds the MSISDN screen's data-loaded view state from tracker data, ignoring the incoming login
 * state.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.LoginState
import addnewdevice.state.DataLoadedViewState
import app.screenconfig.DeviceImageInfo
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerMsisdnViewModelInitializeMapper(private val trackerData: AddNewTrackerData) : (LoginState) -> DataLoadedViewState {
    override fun invoke(it: LoginState): DataLoadedViewState {
        // Whether manual MSISDN entry is required and the device image both come from
        // existsTrackerInfo.
        return DataLoadedViewState(trackerData.existsTrackerInfo.manualMsisdnRequired,
            DeviceImageInfo(trackerData.existsTrackerInfo.deviceModel, trackerData.existsTrackerInfo.deviceColor))
    }
}
