/*
 * When tracker data arrives, it posts to the view model a result lambda that captures that data
 * for building the initial view state.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerOwnSimCardInfo3DataLambda(private val viewModel: AddTrackerOwnSimCardInfo3ViewModel) :
    (AddNewTrackerData) -> Unit {
    override fun invoke(data: AddNewTrackerData) = viewModel.postViewState(AddTrackerOwnSimCardInfo3ResultLambda(data))
}
