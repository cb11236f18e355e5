/*
 * Saves the intent's name, coordinates and category through the zone data repository. When
 * shouldCaldeTorOnceMore is true it passes an empty Wi-Fi list, and otherwise null. The
 * verify-and-save chain waits on the returned Completable before reading the state.
 */
package pl.fenlalia.gjd.zones.viewmodel

import io.reactivex.CompletableSource
import app.zones3.SaveZoneLocationIntent

internal class SetZoneLocationZoneSaver(
    private val intent: SaveZoneLocationIntent,
    private val viewModel: SetZoneLocationViewModel
) : Function1<Boolean, CompletableSource> {

    override fun invoke(shouldCaldeTorOnceMore: Boolean): CompletableSource {
        val locationData = intent.zoneLocationData
        return viewModel.zoneDataRepository.saveZone(
            name = locationData.name,
            lat = locationData.latLng.latitude,
            lon = locationData.latLng.longitude,
            category = locationData.category,
            wifiNetworks = if (shouldCaldeTorOnceMore) emptyList<Any>() else null
        )
    }
}
