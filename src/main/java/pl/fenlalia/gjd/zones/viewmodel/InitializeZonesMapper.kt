/*
 * Turns loaded zones and the control state into list items. For each zone it marks whether the
 * origin localizable lies inside the zone and whether the home Wi-Fi tracker is connected to it.
 * Unless a tracker is being added, it also starts observing current zones.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import zoneitems.ZoneListItem

class InitializeZonesMapper(private val viewModel: ZonesListViewModel) : (Pair<List<Zone>?, VelbeZoState>) -> Pair<List<ZoneListItem>, VelbeZoState> {
    override fun invoke(state: Pair<List<Zone>?, VelbeZoState>): Pair<List<ZoneListItem>, VelbeZoState> {
        val (zones, controlState) = state
        if (controlState !is VelbeZoState.AddingTrackerState) {
            viewModel.observeCurrentZones()
        }
        // An origin id of 0 counts as absent, so no lookup is made and no zone gets a notified
        // localizable.
        val mainLocalizableId = controlState.originLocalizableId?.takeIf { it != 0L}
        val mainNotifiedLocalizable = mainLocalizableId?.let { viewModel.localizableProvider.findLocalizableById(it) }
        val homeWifiTrackerId = controlState.homeWifiTrackerId
        // The zones list is force-unwrapped, so a null list throws.
        val items = zones!!.map { zone ->
            val notifiedLocalizable = mainNotifiedLocalizable?.takeIf { it.latLng?.takeIf { latLng -> viewModel.zoneMapController.isInsideZone(latLng, zone) } != null }
            // The connected flag is true when any connected object's signedObjectId equals
            // homeWifiTrackerId.
            val connected = zone.connectedObjects.find { it.signedObjectId == homeWifiTrackerId } != null
            ZoneListItem(zone, notifiedLocalizable, connected)
        }
        return Pair(items, controlState)
    }

}
