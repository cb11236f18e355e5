/*
 * Saves the view model's current zone data into the zone holder, then posts a close-activity
 * event. The zone changer is cast to ZonesDataHolder, so any other implementation throws here.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import app.wifi.mvi.CloseActivityEvent
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel

internal class EditZoneRequestSaveAction(
    private val viewModel: HomeWifiScanningViewModel
) : () -> Unit {
    override fun invoke() {
        (viewModel.zonesChanger as ZonesDataHolder).updateZone(viewModel.zoneData)
        // Copies the zone's Wi-Fi networks into a new mutable list for the close event.
        val networks: MutableList<ZoneHomeWifiModel> = viewModel.zoneData.wifiNetworks.toMutableList()
        viewModel.wifiEvents.postValue(CloseActivityEvent(networks))
    }
}
