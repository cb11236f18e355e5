/*
 * Runs when a new zone is saved. It tracks an analytics event, then replaces all of the holder's
 * zones with the returned list. Last, it posts a close-activity event carrying the zone's Wi-Fi
 * networks.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import app.core.AnalyticsTracker
import app.events.AddZoneFirstEvent
import app.events.AddZoneNextEvent
import app.wifi.mvi.CloseActivityEvent
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel

internal class SaveNewZoneSuccessHandler(
    private val viewModel: HomeWifiScanningViewModel
) : (List<Zone>) -> Unit {
    override fun invoke(response: List<Zone>) {
        // A response of exactly one zone tracks AddZoneFirstEvent. Any other size, zero included,
        // tracks AddZoneNextEvent.
        if (response.size == 1) AnalyticsTracker.track(AddZoneFirstEvent.INSTANCE) else AnalyticsTracker.track(AddZoneNextEvent.INSTANCE)
        (viewModel.zonesChanger as ZonesDataHolder).replaceZones(response)
        // The networks come from the view model's zoneData, not from the response.
        val networks: MutableList<ZoneHomeWifiModel> = viewModel.zoneData.wifiNetworks.toMutableList()
        viewModel.wifiEvents.postValue(CloseActivityEvent(networks))
    }
}
