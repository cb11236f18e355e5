/*
 * Stores the tracker returned after saving its name, then posts the next-step view state.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.tracker.beans.GpsTracker

internal class AddTrackerNameViewModelSaveNewTrackerName(private val viewModel: AddTrackerNameViewModel) : (GpsTracker) -> Unit {

    override fun invoke(tracker: GpsTracker) {
        // Must come first: the setup mapper reads currentGpsTracker.
        viewModel.currentGpsTracker = tracker
        viewModel.postViewState(AddTrackerNameViewModelSaveNewTrackerNameSetupMapper(viewModel))
    }
}
