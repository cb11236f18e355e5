/*
 * Chooses the next command from a zone's Wi-Fi list: a zone with no wifiNetworks posts
 * ZoneRefreshCommand, and one with any networks posts ZoneSaveCommand.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import app.zones3.ZoneRefreshCommand
import app.zones3.ZoneSaveCommand

internal class SetZoneLocationGoToWifiHandler(
 private val viewModel: SetZoneLocationViewModel
) : (Zone) -> Unit {

    override fun invoke(zone: Zone) {
        if (zone.wifiNetworks.isEmpty()) {
            viewModel.resultLiveData.postValue(ZoneRefreshCommand.INSTANCE)
        } else {
            viewModel.resultLiveData.postValue(ZoneSaveCommand.INSTANCE)
        }
    }
}
