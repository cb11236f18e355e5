/*
 * Sends a zone update to the API and emits the same zone once the Completable finishes, so the
 * success handler receives what was sent.
 */
package pl.fenlalia.gjd.zones.viewmodel

import io.reactivex.SingleSource
import pl.fenlalia.tracker.beans.Zone

internal class SetZoneLocationEditZoneRequestMapper(
    private val viewModel: SetZoneLocationViewModel,
): Function1<Zone, SingleSource<Zone>> {

    override fun invoke(zone: Zone): SingleSource<Zone> {
        return viewModel.zonesApiRepository.updateZone(zone).toSingleDefault(zone)
    }
}
