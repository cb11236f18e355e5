/*
 * Builds an initial view state holding a device image description made from the captured tracker's
 * model and colour.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.SetInitialViewViewState
import app.screenconfig.DeviceImageInfo
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerOwnSimCardInfo3ResultLambda(private val data: AddNewTrackerData) :
    (OwnSimCardInfo3State) -> SetInitialViewViewState {
    /**
     * The incoming state is ignored, so the result depends only on the data captured at
     * construction.
     */
    override fun invoke(it: OwnSimCardInfo3State) =
        SetInitialViewViewState(
            DeviceImageInfo(
                data.existsTrackerInfo.deviceModel,
                data.existsTrackerInfo.deviceColor
            )
        )
}
