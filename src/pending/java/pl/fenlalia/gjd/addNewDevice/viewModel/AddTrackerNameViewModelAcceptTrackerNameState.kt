/*
 * Maps any tracker name state to TrackerNameAccepted, ignoring the input; being an object, it
 * holds no state.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.AddNewTrackerNameState
import addnewdevice.TrackerNameAccepted

internal object AddTrackerNameViewModelAcceptTrackerNameState : (AddNewTrackerNameState) -> TrackerNameAccepted {
    override fun invoke(it: AddNewTrackerNameState): TrackerNameAccepted {
        return TrackerNameAccepted
    }
}
