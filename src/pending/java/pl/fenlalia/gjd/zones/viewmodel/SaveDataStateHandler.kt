package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.NavigateToZoneNotificationFragmentEvent

internal class SaveDataStateHandler(private val viewModel: SetZoneRadiusViewModel) : Function1<VelbeZoState, Unit> {
    override fun invoke(it: VelbeZoState) {
        // An editing state updates the existing zone; any other state creates one.
        if (it is VelbeZoState.EditingZoneState) {
            val editZone = viewModel.zoneDataRepository.currentZone
                    .flatMap(EditZoneRequestMapper(viewModel))
            // The request's disposable is registered with the view model.
            viewModel.addDisposable(viewModel.subscribeAndObserve(editZone)
                    .safeSubscribeSingle(EditZoneErrorHandler(viewModel), EditZoneSuccessHandler(viewModel)))
        } else {
            // Unshared localizables divert to the notification screen, and nothing is saved.
            if ((viewModel.localizableProvider as LocalizableDataHolder).hasUnsharedLocalizables()) {
                viewModel.viewStateLiveData.postValue(NavigateToZoneNotificationFragmentEvent)
            } else {
                val saveZone = viewModel.zoneDataRepository.currentZone
                        .flatMap(SaveZoneRequestMapper(viewModel))
                // The original state goes along so success can pick the destination.
                viewModel.addDisposable(viewModel.subscribeAndObserve(saveZone)
                        .safeSubscribeSingle(
                                SaveZoneErrorHandler(viewModel),
                                SaveZoneSuccessHandler(viewModel, it)))
            }
        }
    }

}
