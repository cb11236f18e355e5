/*
 * Maps tracker data into a CurrentAddNewTrackerDataViewState, ignoring the Clearable state it is
 * applied to.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.Clearable
import addnewdevice.state.CurrentAddNewTrackerDataViewState
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerNameViewModelInitialMapper(private val trackerData: AddNewTrackerData) : (Clearable) -> CurrentAddNewTrackerDataViewState {
    override fun invoke(it: Clearable): CurrentAddNewTrackerDataViewState {
        // The tracker data captured at construction is passed on unchanged.
        return CurrentAddNewTrackerDataViewState(trackerData)
    }
}
