/*
 * Drives tracker selection and zone actions during zone configuration through VelbeZoController.
 * initialize builds sorted items from owned Wi-Fi-scanning trackers and hands them, with the
 * observed state, to SelectTrackerStateHandler. handleIntent has three paths: it stores a chosen
 * zone id and posts a map command, saves Wi-Fi networks when the home Wi-Fi process finishes, or
 * routes delete, create and edit actions. Navigation commands reach the screen through stepEvents.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.dialogs.SingleLiveEvent
import io.reactivex.Single
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import localizable.LocalizableProvider
import app.velbezo.VelbeZoController
import trackerlist.TrackerItem
import app.zones3.HomeWifiProcessFinishedIntent
import app.zones3.MapCenterCommand
import app.zones3.MapCommand
import io.reactivex.functions.BiFunction
import app.zones3.MapLayerCommand
import app.zones3.MapRouteCommand
import app.zones3.MapSignalDefault
import app.zones3.ZoneAction
import app.zones3.ZoneCreateAction
import app.zones3.ZoneDeleteAction
import app.zones3.ZoneEditAction
import zonescontract.ZoneIdAction
import zonescontract.ZoneIdSelectionState
import app.zones3.ZoneOrderComparator

class SelectTrackerViewModel(val localizableProvider: LocalizableProvider,
                             val zoneDataRepository: VelbeZoController,
                             val localizableAvatarProvider: LocalizableAvatarProvider) : BaseViewModel<ZoneIdSelectionState>(MapSignalDefault.INSTANCE) {

    /**
     * One-shot map commands that tell the screen which step or map view to show next.
     */
    val stepEvents = SingleLiveEvent<MapCommand>()

    fun initialize() {
        // Precondition: the injected provider must also be a LocalizableDataHolder, or the cast
        // throws ClassCastException.
        val dataHolder = localizableProvider as LocalizableDataHolder
        // Lists only GPS trackers that support WIFI_SCAN and are not shared in.
        val trackers = dataHolder.localizables.filterIsInstance<GpsTracker>().filter { it.supportsFunction(TrackerFunction.WIFI_SCAN) && !it.isSharedIn }
        val trackerItems = trackers.map { tracker ->
            val localizable = dataHolder.getLocalizableById(tracker.id)
            val avatarUrl = localizableAvatarProvider.getAvatarUrl(localizable)
            // drawable resource ids of the placeholder avatars
            val placeholder = if(localizable is GpsTracker) R.drawable.ic_placeholder_tracker else R.drawable.ic_placeholder_child
            TrackerItem(tracker.id, avatarUrl, placeholder, tracker.name, tracker.isOnline, tracker.isPoweredOn)
        }.sortedWith(ZoneOrderComparator())
        // Each emitted state reaches SelectTrackerStateHandler together with this view model and
        // the finished item list.
        addDisposable(zoneDataRepository.observeState().subscribeAndObserveSingle()
                .subscribe(SelectTrackerStateHandler(this, trackerItems)))
    }

    fun moveToNextFragmentWhileEditing(trackerRemoved: Boolean) {
        // Waits for both the state and the zone, then calls MoveToNextFragmentWhileEditingHandler.
        // trackerRemoved is true for delete and false for create.
        Single.zip(zoneDataRepository.observeState(), zoneDataRepository.observeZone(),
                BiFunction(MoveToNextFragmentWhileEditingHandler(trackerRemoved, this)::invoke))
                .subscribe()
                .let(::addDisposable)
    }

    fun handleIntent(intent: ZoneAction) {
        if (intent is ZoneIdAction) {
            // The chosen id is written to the state before the step command is posted.
            addDisposable(zoneDataRepository.updateState(zoneId = intent.zoneId).subscribe())
            // Example: zoneId 0 posts MapRouteCommand, while zoneId 5 posts MapLayerCommand.
            if (intent.zoneId == 0L) {
                stepEvents.postValue(MapRouteCommand.INSTANCE)
            } else {
                stepEvents.postValue(MapLayerCommand.INSTANCE)
            }
        } else if (intent is HomeWifiProcessFinishedIntent) {
            // Saves the intent's Wi-Fi list. Because of andThen, resetConfiguration runs only
            // after the save completes.
            val zone = zoneDataRepository.saveZone(wifiNetworks = intent.savedWifiList.toMutableList())
                    .andThen(zoneDataRepository.resetConfiguration())
            addDisposable(zone.subscribe())
            // The state is observed separately from the save chain and passed to
            // HomeWifiProcessFinishedHandler.
            addDisposable(zoneDataRepository.observeState().subscribeAndObserveSingle()
                    .subscribe(HomeWifiProcessFinishedHandler(this)))
        } else {
            // The remaining actions are singletons matched by equality. Any other action does
            // nothing.
            when (intent) {
                ZoneDeleteAction.INSTANCE -> moveToNextFragmentWhileEditing(true)
                ZoneCreateAction.INSTANCE -> moveToNextFragmentWhileEditing(false)
                ZoneEditAction.INSTANCE -> {
                    // Sets the zone id to 0, then posts the command to centre the map.
                    zoneDataRepository.updateState(zoneId = 0).subscribe()
                    stepEvents.postValue(MapCenterCommand.INSTANCE)
                }
            }
        }
    }

}
