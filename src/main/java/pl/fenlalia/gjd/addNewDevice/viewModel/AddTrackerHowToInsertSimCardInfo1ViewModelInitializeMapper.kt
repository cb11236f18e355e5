/*
 * Maps tracker data to a view state holding the device model and colour, ignoring the incoming
 * state it is applied to.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.ResultMapper
import addnewdevice.state.SetInitialViewViewState
import app.screenconfig.DeviceImageInfo
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerHowToInsertSimCardInfo1ViewModelInitializeMapper(private val trackerData: AddNewTrackerData) : (ResultMapper) -> SetInitialViewViewState {
    override fun invoke(it: ResultMapper): SetInitialViewViewState {
        // Both image fields come from existsTrackerInfo, not from gpsTracker.
        return SetInitialViewViewState(DeviceImageInfo(trackerData.existsTrackerInfo.deviceModel, trackerData.existsTrackerInfo.deviceColor))
    }
}
