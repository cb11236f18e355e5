/*
 * Stores the zone's connected objects as the configuration's notification list, then returns the
 * repository's update call for the zone.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone

class ZoneUpdateSaver(private val viewModel: ZonesListViewModel) : (Zone) -> Any {
    override fun invoke(zone: Zone): Any {
        viewModel.subscribeAndTrack(viewModel.zoneDataRepository.saveZone(notificationList = zone.connectedObjects))
        return viewModel.zonesRepository.updateZone(zone)
    }

}
