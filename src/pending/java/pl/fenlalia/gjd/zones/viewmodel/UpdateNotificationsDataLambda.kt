package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.androidutils.BaseViewModel
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import settings.isActiveTracker
internal class UpdateNotificationsDataLambda(private val viewModel: ZoneNotificationsViewModel) : (VelbeZoState) -> Unit {
    override fun invoke(state: VelbeZoState) {
        // The home wifi step comes first when the tracker supports it (adding tracker) or is
        // active (adding zone); otherwise the zone is saved at once.
        if (state is VelbeZoState.AddingTrackerState) {
            if (state.trackerSupportsHomeWifi) {
                viewModel.navigateToHomeWifiActivity()
            } else {
                viewModel.sendSaveZoneRequest(state)
            }
        } else if (state is VelbeZoState.AddingZoneState) {
            if (isActiveTracker(state)) {
                viewModel.navigateToHomeWifiActivity()
            } else {
                viewModel.sendSaveZoneRequest(state)
            }
        } else if (state is VelbeZoState.EditingZoneState) {
            // Editing skips the wifi step; the repository zone goes to editZone and the view model
            // tracks the subscription. Other states do nothing.
            viewModel.addDisposable(
                BaseViewModel.toMainSingle(
                    viewModel,
                    viewModel
                        .zoneDataRepository
                        .zones
                        .flatMap(SendEditZoneRequestMapper(viewModel))
                ).safeSubscribeSingle(
                    SendEditZoneRequestErrorHandler(viewModel),
                    SendEditZoneRequestSuccessHandler(viewModel)
                )
            )
        }
    }
}
