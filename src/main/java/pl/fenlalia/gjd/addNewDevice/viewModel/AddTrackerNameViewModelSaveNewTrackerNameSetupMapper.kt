package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.Clearable
import addnewdevice.state.SetupNextStepViewState
import pl.fenlalia.gjd.addNewDevice.domain.TrackerDataApiModel.Status

internal class AddTrackerNameViewModelSaveNewTrackerNameSetupMapper(private val viewModel: AddTrackerNameViewModel) : (Clearable) -> SetupNextStepViewState {
    override fun invoke(it: Clearable): SetupNextStepViewState {
        // Reads currentGpsTracker when the state is applied, so it must be set before posting; its
        // status is the server's subscription status of the saved tracker.
        val tracker = viewModel.currentGpsTracker
        return SetupNextStepViewState(if (tracker.accessGranted()) Status.ACTIVE else Status.INACTIVE, tracker)
    }
}
