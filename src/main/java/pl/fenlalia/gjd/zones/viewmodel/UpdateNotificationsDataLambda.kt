/*
 * Decides what the save action does in each zone flow state. Adding a tracker or adding a zone
 * either opens the home Wi-Fi settings or saves at once, while editing reads the zone from
 * zoneDataRepository, sends the update and handles its result; any other state does nothing.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.androidutils.rxutils.subscribeWithHandlers
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import settings.isActiveTracker
internal class UpdateNotificationsDataLambda(private val viewModel: ZoneNotificationsViewModel) : (VelbeZoState) -> Unit {
    override fun invoke(state: VelbeZoState) {
        if (state is VelbeZoState.AddingTrackerState) {
            if (state.trackerSupportsHomeWifi) {
                viewModel.navigateToHomeWifiActivity()
            } else {
                viewModel.sendSaveZoneRequest(state)
            }
        } else if (state is VelbeZoState.AddingZoneState) {
            // Adding a zone checks isActiveTracker() rather than a Wi-Fi support flag on the
            // state.
            if (state.isActiveTracker()) {
                viewModel.navigateToHomeWifiActivity()
            } else {
                viewModel.sendSaveZoneRequest(state)
            }
        } else if (state is VelbeZoState.EditingZoneState) {
            // The edit sends the zone held by the repository, not data taken from the state.
            viewModel.addDisposable(
                viewModel.subscribeAndObserveSingle(
                    viewModel
                        .zoneDataRepository
                        .observeZone()
                        .flatMap(SendEditZoneRequestMapper(viewModel))
                ).subscribeWithHandlers(
                    onError = SendEditZoneRequestErrorHandler(viewModel),
                    onSuccess = SendEditZoneRequestSuccessHandler(viewModel)
                )
            )
        }
    }
}
