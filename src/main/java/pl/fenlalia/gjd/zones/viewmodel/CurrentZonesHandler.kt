/*
 * Chooses which dialog effect to post on ZonesListViewModel from a zone, its feature state and the
 * current VelbeZoState. When the state asks for an action with the zone, it first disables that
 * state. It then shows a warning if the zone is already among the provider's zones, or a move
 * dialog when the feature value is not positive and an info screen number exists. In the remaining
 * case it rejects configuration steps the user's trackers cannot support and posts a confirm or
 * info dialog. When the state asks for no action, the configuration is reset instead.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.api.models.FeatureState
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.ConfigurationStep
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.ZoneConfirmDialog
import app.zones3.ZoneInfoDialog
import app.zones3.ZoneMoveDialog
import app.zones3.ZoneWarningDialog

class CurrentZonesHandler(private val viewModel: ZonesListViewModel) : (Triple<Zone, FeatureState?, VelbeZoState>) -> Unit {
    override fun invoke(data: Triple<Zone, FeatureState?, VelbeZoState>) {
        val (zone, featureState, controlState) = data
        val viewModel = this.viewModel
        if (controlState.makeActionWithZone) {
            // Disables the state before any dialog is posted. The call is tracked through
            // subscribeAndTrack.
            viewModel.subscribeAndTrack(viewModel.zoneDataRepository.updateState(enabled = false))
            val zoneId = zone.id
            val result = viewModel.zonesProvider.zones.find { it.id == zoneId }
            // A zone whose id already exists in zonesProvider gets the warning dialog and no step
            // changes.
            if (result != null) {
                viewModel.effects.postValue(ZoneWarningDialog.INSTANCE)
            } else {
                // Example: value 0 with infoScreenNumber 3 posts ZoneMoveDialog(3). A positive
                // value, or value 0 with a null number, takes the setup path.
                if (featureState!!.value > 0 || featureState.infoScreenNumber == null) {
                    val isStepControlled = controlState is VelbeZoState.AddingTrackerState
                    // Without a Wi-Fi scan tracker, tracker selection is skipped. Home Wi-Fi setup
                    // is skipped too unless the state is AddingTrackerState.
                    if (!viewModel.localizableProvider.hasLocalizableWifiScanTracker()) {
                        viewModel.zoneStepController.rejectStep(ConfigurationStep.SELECT_TRACKER)
                        if (!isStepControlled) {
                            viewModel.zoneStepController.rejectStep(ConfigurationStep.SET_HOME_WIFI)
                        }
                    }
                    // Notification setup is dropped when no unshared localizables exist.
                    if (!viewModel.localizableProvider.hasUnsharedLocalizables()) {
                        viewModel.zoneStepController.rejectStep(ConfigurationStep.SETUP_NOTIFICATIONS)
                    }
                    // The same check picks the dialog: confirm when a Wi-Fi scan tracker exists,
                    // info otherwise.
                    val effect = if (viewModel.localizableProvider.hasLocalizableWifiScanTracker()) ZoneConfirmDialog.INSTANCE else ZoneInfoDialog.INSTANCE
                    viewModel.effects.postValue(effect)
                } else {
                    viewModel.effects.postValue(ZoneMoveDialog(featureState.infoScreenNumber))
                }
            }
        } else {
            viewModel.subscribeAndTrack(viewModel.zoneDataRepository.resetConfiguration())
        }
    }

}
