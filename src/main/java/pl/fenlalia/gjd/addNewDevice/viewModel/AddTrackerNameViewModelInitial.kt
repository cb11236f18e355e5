/*
 * Initializes the name screen by storing tracker data and posting a view state wrapping it.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerNameViewModelInitial(private val viewModel: AddTrackerNameViewModel) : (AddNewTrackerData) -> Unit {
    override fun invoke(trackerData: AddNewTrackerData) {
        // Stored first, before posting.
        viewModel.currentAddNewTrackerData = trackerData
        viewModel.postViewState(AddTrackerNameViewModelInitialMapper(trackerData))
    }
}
