/*
 * After tracker data loads, it posts the dismiss state builder only when the device model equals
 * 13. For any other model nothing is posted.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerParentNameInitializeLambda(private val viewModel: AddTrackerParentNameViewModel) :
    (AddNewTrackerData) -> Unit {
    override fun invoke(data: AddNewTrackerData) {
        if (data.existsTrackerInfo.deviceModel == 13L) viewModel.postViewState(
            ParentNameInitializeDismissLambda
        )
    }
}
