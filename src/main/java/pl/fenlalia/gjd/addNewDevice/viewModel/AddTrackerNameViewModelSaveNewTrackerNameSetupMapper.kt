package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.Clearable
import addnewdevice.state.SetupNextStepViewState
import pl.fenlalia.gjd.addNewDevice.domain.TrackerDataApiModel.Status

internal class AddTrackerNameViewModelSaveNewTrackerNameSetupMapper(private val viewModel: AddTrackerNameViewModel) : (Clearable) -> SetupNextStepViewState {
    override fun invoke(it: Clearable): SetupNextStepViewState {
        // Reads currentGpsTracker when the state is applied, so it must be set before posting.
        return SetupNextStepViewState(Status.ACTIVE, viewModel.currentGpsTracker)
    }
}
