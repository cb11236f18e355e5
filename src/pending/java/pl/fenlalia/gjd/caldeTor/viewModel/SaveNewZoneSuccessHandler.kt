package pl.fenlalia.gjd.caldeTor.viewModel

import app.core.AnalyticsTracker
import app.events.AddZoneFirstEvent
import app.events.AddZoneNextEvent
import app.wifi.mvi.CloseActivityEvent
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.providers.ZonesDataHolder

private class SaveNewZoneSuccessHandler(
    private val viewModel: HomeWifiScanningViewModel
) : (MutableList<Zone>) -> Unit {
    override fun invoke(response: MutableList<Zone>) {
        // Exactly one zone in the response is tracked as the first zone added; zero, two or more
        // as a next one.
        if (response.size == 1) AnalyticsTracker.track(AddZoneFirstEvent) else AnalyticsTracker.track(AddZoneNextEvent)
        (viewModel.zonesChanger as ZonesDataHolder).replaceZones(response)
        val networks: MutableList<WifiData> = viewModel.zoneData.wifiNetworks.toMutableList()
        viewModel.disposables.postValue(CloseActivityEvent(networks))
    }
}
