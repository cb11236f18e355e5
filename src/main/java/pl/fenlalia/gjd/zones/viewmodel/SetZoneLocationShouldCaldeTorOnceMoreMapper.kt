package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import app.zones3.SaveZoneLocationIntent

internal class SetZoneLocationShouldCaldeTorOnceMoreMapper(
    private val viewModel: SetZoneLocationViewModel,
    private val intent: SaveZoneLocationIntent
) : Function1<Zone, Boolean> {

    override fun invoke(zone: Zone): Boolean {
        // Coordinates are compared exactly, so a center that moves from 52.0 to 52.000001 still
        // counts as moved.
        val latLng = intent.zoneLocationData.latLng

        // A zone with saved Wi-Fi networks whose center moved needs its home Wi-Fi added again
        return viewModel.localizableProvider.hasLocalizableWifiScanTracker()
                && zone.wifiNetworks.isNotEmpty()
                && (zone.centerLat != latLng.latitude || zone.centerLon != latLng.longitude)
    }
}
