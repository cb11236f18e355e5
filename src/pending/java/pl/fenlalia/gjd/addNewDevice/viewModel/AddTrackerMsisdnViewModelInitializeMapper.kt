package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.AddNewDeviceMsisdnState
import addnewdevice.state.DataLoadedViewState
import app.screenconfig.DeviceImageInfo
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerMsisdnViewModelInitializeMapper(private val trackerData: AddNewTrackerData) : (AddNewDeviceMsisdnState) -> DataLoadedViewState {
    override fun invoke(it: AddNewDeviceMsisdnState): DataLoadedViewState {
        // The state carries the manualMsisdnRequired flag and a device image from model and
        // colour; the previous state is ignored.
        return DataLoadedViewState(trackerData.existsTrackerInfo.manualMsisdnRequired,
            DeviceImageInfo(trackerData.existsTrackerInfo.deviceModel, trackerData.existsTrackerInfo.deviceColor))
    }
}
