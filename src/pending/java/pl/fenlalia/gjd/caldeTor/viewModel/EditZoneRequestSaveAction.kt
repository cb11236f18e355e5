package pl.fenlalia.gjd.caldeTor.viewModel

import app.wifi.mvi.CloseActivityEvent
import pl.fenlalia.gjd.providers.ZonesDataHolder

private class EditZoneRequestSaveAction(
    private val viewModel: HomeWifiScanningViewModel
) : () -> Unit {
    override fun invoke() {
        (viewModel.zonesChanger as ZonesDataHolder).updateZone(viewModel.zoneData)
        // Updates the held zone first, then closes with a new mutable list of its networks.
        val networks: MutableList<WifiData> = viewModel.zoneData.wifiNetworks.toMutableList()
        viewModel.disposables.postValue(CloseActivityEvent(networks))
    }
}
