/*
 * Turns a zone into a deletion request: the API delete runs first, then the local configuration
 * reset, and the Single emits the same zone. A failed delete skips the reset.
 */
package pl.fenlalia.gjd.zones.viewmodel

import io.reactivex.SingleSource
import pl.fenlalia.tracker.beans.Zone

internal class SetZoneLocationDeleteZoneRequestMapper(
    private val viewModel: SetZoneLocationViewModel
) : Function1<Zone, SingleSource<Zone>> {

    override fun invoke(zone: Zone): SingleSource<Zone> {
        return viewModel.zonesApiRepository
            .deleteZone(zone)
            .andThen(viewModel.zoneDataRepository.resetConfiguration())
            .toSingleDefault(zone)
    }
}
