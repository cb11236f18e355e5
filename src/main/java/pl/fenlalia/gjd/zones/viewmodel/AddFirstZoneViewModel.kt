/*
 * Handles the add-first-zone button by checking whether the tariff allows the ZONES functionality.
 * The success result goes to AddFirstZoneCheckAccessHandler, which receives this view model.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.dialogs.SingleLiveEvent
import pl.fenlalia.androidutils.rxutils.safeSubscribe
import pl.fenlalia.gjd.enums.ApplicationFunctionality
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import app.zones3.CloseEffect
import app.zones3.UpsellEvent
import zonescontract.ZoneAccessIntent
import zonescontract.ZoneAccessViewState

class AddFirstZoneViewModel(val zonesRepository: ZonesApiRepository) : BaseViewModel<ZoneAccessViewState>(CloseEffect.INSTANCE) {

    /**
     * One-shot stream of UpsellEvent values for the screen to observe.
     */
    val zoneStore = SingleLiveEvent<UpsellEvent>()

    fun handleIntent(intent: ZoneAccessIntent) {
        when (intent) {
            // CheckAccess is the only intent, so the when has a single branch.
            ZoneAccessIntent.CheckAccess -> checkAccess()
        }
    }

    fun onAddButtonClick() = handleIntent(ZoneAccessIntent.CheckAccess)

    private fun checkAccess() {
        // The subscription is registered with addDisposable so the base view model owns its
        // lifetime. Only a success callback is passed.
        addDisposable(zonesRepository.checkTariffFunctionality(ApplicationFunctionality.ZONES)
                .subscribeAndObserveSingle()
                .safeSubscribe(onSuccess = AddFirstZoneCheckAccessHandler(this)))
    }

}
