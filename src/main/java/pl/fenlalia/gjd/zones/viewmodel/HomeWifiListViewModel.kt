/*
 * Edits the wifi networks of the current zone. initialize loads them as preselected list items,
 * the list view reports the chosen items back through a listener, and publish saves them locally,
 * sends the zone to the server and hands it to zonesChanger. zones is the state shared by these
 * steps, so initialize has to run before publish for the list to start from the zone's networks.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.velbezo.VelbeZoController
import app.zones3.EmptyMapState
import app.zones3.MapAction
import app.zones3.InitHomeWifiListViewState
import app.zones3.ResetMapAction
import app.zones3.ZoneSyncIdle
import wifi.ScannedWifi
import wifi.ScannedWifiListItem
import holders.ZoneRepository
import app.util.toZoneHomeWifiModels
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository

class HomeWifiListViewModel(
    private val zonesApiRepository: ZonesApiRepository,
    private val zoneDataRepository: VelbeZoController,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val zonesChanger: ZoneRepository
) : BaseViewModel<MapAction>(ResetMapAction.INSTANCE) {
    /**
     * Replaced, not merged, on each zone emission and on each listener call, so whichever came
     * last is what publish saves.
     */
    var zones: MutableList<ScannedWifiListItem> = mutableListOf()

    // Keeps the list handed over by the list view instead of copying it
    private val selectedListItemsListener: (List<ScannedWifiListItem>) -> Unit = { list ->
        zones = list as MutableList<ScannedWifiListItem>
    }

    val publishState = SingleLiveEvent<Any>()

    fun initialize() {
        addDisposable(zoneDataRepository.observeZone().subscribe { zone ->
            zones = zone.wifiNetworks.map { wifi -> ScannedWifiListItem(ScannedWifi(wifi.mac, wifi.ssid), true) }.toMutableList()
            postViewState { InitHomeWifiListViewState(zones, selectedListItemsListener, true) }
        })
    }

    fun publish(intent: EmptyMapState) {
        if (intent == EmptyMapState.INSTANCE) {
            // Only EmptyMapState.INSTANCE triggers a save, and zones is converted at that moment.
            val networkModels = zones.toZoneHomeWifiModels()

            // The server update uses the zone observed after the local save completes; an error at
            // any step goes to the error handler and skips zonesChanger and the idle event.
            addDisposable(
                zoneDataRepository.saveZone(wifiNetworks = networkModels)
                    .andThen(zoneDataRepository.observeZone().flatMap { zone ->
                        zonesApiRepository.updateZone(zone).toSingleDefault(zone)
                    })
                    .subscribeAndObserveSingle()
                    .subscribe({ zone ->
                        zonesChanger.updateZone(zone)
                        publishState.postValue(ZoneSyncIdle.INSTANCE)
                    }, {
                        defaultErrorHandler.handleErrorWithoutMessage(it)
                    })
            )
        }
    }
}
