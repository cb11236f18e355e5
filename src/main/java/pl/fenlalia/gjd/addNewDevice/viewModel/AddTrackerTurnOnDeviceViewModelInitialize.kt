/*
 * Sets the turn-on-device screen's initial state from loaded tracker data when invoked as a
 * callback.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.InitViewState
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData
import app.screenconfig.DeviceImageInfo

/**
 * Delegate state updates
 */
class AddTrackerTurnOnDeviceViewModelInitialize constructor(private val viewModel: AddTrackerTurnOnDeviceViewModel) :
    (AddNewTrackerData) -> Unit {

    override fun invoke(data: AddNewTrackerData) {
        viewModel.postViewState {
            // Only model and colour are used, to pick the device image, and other tracker data is
            // ignored.
            InitViewState(deviceImageInfo = DeviceImageInfo(data.existsTrackerInfo.deviceModel, data.existsTrackerInfo.deviceColor))
        }
    }
}
