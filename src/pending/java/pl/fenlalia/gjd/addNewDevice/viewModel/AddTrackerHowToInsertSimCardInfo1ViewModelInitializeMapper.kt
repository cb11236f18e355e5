package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.AddNewDeviceViewState
import addnewdevice.state.SetInitialViewState
import app.screenconfig.DeviceImageInfo
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerHowToInsertSimCardInfo1ViewModelInitializeMapper(private val trackerData: AddNewTrackerData) : (AddNewDeviceViewState) -> SetInitialViewState {
    override fun invoke(it: AddNewDeviceViewState): SetInitialViewState {
        // Ignores the previous state; the new state depends only on the existsTrackerInfo model
        // and colour.
        return SetInitialViewState(DeviceImageInfo(trackerData.existsTrackerInfo.deviceModel, trackerData.existsTrackerInfo.deviceColor))
    }
}
