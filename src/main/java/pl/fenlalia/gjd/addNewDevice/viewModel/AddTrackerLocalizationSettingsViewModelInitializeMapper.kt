/*
 * Maps tracker data into a data-initialized view state, regardless of the analytics state it is
 * applied to.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.Analytics
import addnewdevice.state.DataInitializedViewState
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerLocalizationSettingsViewModelInitializeMapper(private val trackerData: AddNewTrackerData) : (Analytics) -> DataInitializedViewState {
    override fun invoke(it: Analytics): DataInitializedViewState {
        // Passes the whole tracker data through.
        return DataInitializedViewState(trackerData)
    }
}
