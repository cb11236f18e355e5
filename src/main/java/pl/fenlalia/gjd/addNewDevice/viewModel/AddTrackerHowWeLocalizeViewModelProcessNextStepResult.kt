/*
 * Routes the HowWeLocalize screen on from the access-check result: granted access posts a home
 * Wi-Fi event, otherwise a localization-unavailable event.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.AddTrackerHomeWifiEvent
import addnewdevice.LocalizationUnavailable
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerHowWeLocalizeViewModelProcessNextStepResult(private val viewModel: AddTrackerHowWeLocalizeViewModel)
    : (Pair<Boolean, AddNewTrackerData>) -> Unit {

    override fun invoke(pair: Pair<Boolean, AddNewTrackerData>) {
        val trackerDataWithVoid = pair.second
        if (pair.first) {
            // Carries the tracker id and whether the device supports home Wi-Fi, per the view
            // model's description provider.
            viewModel.stateEvent.postValue(AddTrackerHomeWifiEvent(trackerDataWithVoid.gpsTracker.id,
                trackerDataWithVoid.gpsTracker.supportsHomeWifi(viewModel.deviceDescriptionProvider)))
        } else {
            viewModel.stateEvent.postValue(LocalizationUnavailable)
        }
    }
}
