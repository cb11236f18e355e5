package pl.fenlalia.gjd.zones.viewmodel

import app.core.AnalyticsEvent
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.providers.ZonesDataHolder
import app.zones3.ZoneCenterCommand
import app.zones3.ZoneClearCommand

internal class SetZoneLocationViewModelSendDeleteZoneRequest3(
    val viewModel: SetZoneLocationViewModel
) : Function1<Zone, Unit> {

    override fun invoke(zone: Zone) {
        viewModel.zoneLogger.getAnalyticsTracker().trackEvent(AnalyticsEvent.ZONE_REMOVED)
        // zonesChanger must be a ZonesDataHolder. Any other implementation throws
        // ClassCastException.
        val zonesChanger = viewModel.zonesChanger as ZonesDataHolder
        zonesChanger.zones.remove(zone)
        zonesChanger.deletedZones.add(zone)
        // Read after the remove, so it sees the list without this zone when zonesProvider shares
        // that list.
        if (viewModel.zonesProvider.zones.isEmpty()) {
            viewModel.resultLiveData.postValue(ZoneClearCommand)
        } else {
            viewModel.resultLiveData.postValue(ZoneCenterCommand)
        }
    }
}
