/*
 * Runs after a zone is deleted: it tracks a ZoneRemovedEvent, updates the ZonesDataHolder
 * collections, then posts ZoneClearCommand when the provider has no zones left, or
 * ZoneCenterCommand otherwise.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.core.AnalyticsTracker
import app.events.ZoneRemovedEvent
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.providers.ZonesDataHolder
import app.zones3.ZoneCenterCommand
import app.zones3.ZoneClearCommand

internal class SetZoneLocationDeleteZoneSuccessHandler(
    val viewModel: SetZoneLocationViewModel
) : Function1<Zone, Unit> {

    override fun invoke(zone: Zone) {
        AnalyticsTracker.trackEvent(ZoneRemovedEvent.INSTANCE)
        // The cast throws ClassCastException if zonesChanger is not a ZonesDataHolder.
        val zonesChanger = viewModel.zonesChanger as ZonesDataHolder
        zonesChanger.zones.remove(zone)
        zonesChanger.zoneSet.add(zone)
        if (viewModel.zonesProvider.zones.isEmpty()) {
            viewModel.resultLiveData.postValue(ZoneClearCommand.INSTANCE)
        } else {
            viewModel.resultLiveData.postValue(ZoneCenterCommand.INSTANCE)
        }
    }
}
