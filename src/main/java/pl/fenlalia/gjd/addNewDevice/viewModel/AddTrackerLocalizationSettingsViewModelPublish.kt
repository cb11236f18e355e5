/*
 * Publishes the tracker's id, wrapped in a TrackerIdEvent, on the view model's stateEvent; no
 * other part of the tracker data is sent.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.TrackerIdEvent
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerLocalizationSettingsViewModelPublish(private val viewModel: AddTrackerLocalizationSettingsViewModel) : (AddNewTrackerData) -> Unit {
    override fun invoke(trackerData: AddNewTrackerData) {
        viewModel.stateEvent.postValue(TrackerIdEvent(trackerData.gpsTracker.id))
    }
}
