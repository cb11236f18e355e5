/*
 * Picks what saving does from the zone flow's current state. In the editing state it reads the
 * zone, updates it through the API and routes the result to the edit handlers. In any other state,
 * it first checks whether localizables are still unshared; if so, it navigates to the zone
 * notification screen instead of saving. Otherwise it creates the zone, reloads all zones and
 * routes the outcome to the save handlers. Each subscription goes through addDisposable, so the
 * view model owns it and can dispose of it.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.androidutils.rxutils.subscribeWithHandlers
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.NavigateToZoneNotificationFragmentEvent

internal class SaveDataStateHandler(private val viewModel: SetZoneRadiusViewModel) : Function1<VelbeZoState, Unit> {
    override fun invoke(it: VelbeZoState) {
        if (it is VelbeZoState.EditingZoneState) {
            val editZone = viewModel.zoneDataRepository.observeZone()
                    .flatMap(EditZoneRequestMapper(viewModel))
            viewModel.addDisposable(viewModel.subscribeAndObserveSingle(editZone)
                    .subscribeWithHandlers(onError = EditZoneErrorHandler(viewModel), onSuccess = EditZoneSuccessHandler(viewModel)))
        } else {
            // localizableProvider must be a LocalizableDataHolder here, or the cast throws
            // ClassCastException.
            if ((viewModel.localizableProvider as LocalizableDataHolder).hasUnsharedLocalizables()) {
                viewModel.viewStateLiveData.postValue(NavigateToZoneNotificationFragmentEvent.INSTANCE)
            } else {
                val saveZone = viewModel.zoneDataRepository.observeZone()
                        .flatMap(SaveZoneRequestMapper(viewModel))
                // The state is passed on so that SaveZoneSuccessHandler can choose between
                // finishing and showing the zone list.
                viewModel.addDisposable(viewModel.subscribeAndObserveSingle(saveZone)
                        .subscribeWithHandlers(
                                onError = SaveZoneErrorHandler(viewModel),
                                onSuccess = SaveZoneSuccessHandler(viewModel, it)))
            }
        }
    }

}
