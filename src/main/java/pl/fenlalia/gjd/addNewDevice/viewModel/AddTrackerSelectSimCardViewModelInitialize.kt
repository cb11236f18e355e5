/*
 * Fills the SIM card selection screen's state from loaded tracker data when invoked as a callback.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.DeviceDataLoadedViewState
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData
import app.screenconfig.DeviceImageInfo

/**
 * Delegate state updates
 */
class AddTrackerSelectSimCardViewModelInitialize constructor(private val viewModel: AddTrackerSelectSimCardViewModel) :
    (AddNewTrackerData) -> Unit {
    override fun invoke(data: AddNewTrackerData) {
        viewModel.postViewState {
            // Builds a new state rather than a copy, holding the device image from model and
            // colour, the resolved MSISDN and the marketing name.
            DeviceDataLoadedViewState(
                DeviceImageInfo(
                    data.existsTrackerInfo.deviceModel,
                    data.existsTrackerInfo.deviceColor
                ),
                data.resolveMsisdn(),
                data.existsTrackerInfo.marketingName
            )
        }
    }
}
