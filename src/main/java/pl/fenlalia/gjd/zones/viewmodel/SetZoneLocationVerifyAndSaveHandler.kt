/*
 * Validates and saves a zone location from a SaveZoneLocationIntent. It first rejects a name
 * already used by another zone. Otherwise it runs one chain: read the stored zone, compute the
 * Wi-Fi flag, update visibility, save, then read back the state for
 * SetZoneLocationSavedStateHandler.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.androidutils.rxutils.subscribeWithHandlers
import pl.fenlalia.tracker.beans.Zone
import app.zones3.SaveZoneLocationIntent
import app.zones3.ShowZoneDuplicatedEvent

internal class SetZoneLocationVerifyAndSaveHandler(
    private val viewModel: SetZoneLocationViewModel,
    private val intent: SaveZoneLocationIntent
) : (Pair<*, Zone?>) -> Unit {

    override fun invoke(pair: Pair<*, Zone?>) {
        val viewModel = this.viewModel
        val intent = this.intent

        // The second value must be non-null; a null zone throws NullPointerException here.
        val zone = pair.second!!

        val locationName = intent.zoneLocationData.name
        // The match ignores case and skips the zone being edited. Renaming "Home" to "home" on the
        // same zone passes, while another zone named "HOME" blocks it; a zone with a null name
        // never matches.
        val contains = viewModel.zonesProvider.zones.any { existingZone ->
            existingZone.id != zone.id && existingZone.name?.lowercase() == locationName.lowercase()
        }
        if (contains) {
            viewModel.resultLiveData.postValue(ShowZoneDuplicatedEvent(intent.zoneLocationData.name))
        } else {
            // Each step starts only after the previous one succeeds, so a failed save never
            // reaches observeState; errors from any step go to SetZoneLocationViewModelSaveZone4.
            viewModel.addDisposable(
                viewModel.subscribeAndObserveSingle(
                    viewModel.zoneDataRepository.observeZone()
                        .map(SetZoneLocationShouldCaldeTorOnceMoreMapper(viewModel, intent))
                        .flatMap(SetZoneLocationVisibleStateUpdater(viewModel))
                        .flatMapCompletable(SetZoneLocationZoneSaver(intent, viewModel))
                        .andThen(viewModel.zoneDataRepository.observeState())
                )
                    .subscribeWithHandlers(
                        onError = SetZoneLocationViewModelSaveZone4(viewModel),
                        onSuccess = SetZoneLocationSavedStateHandler(viewModel)
                    )
            )
        }
    }
}
