/*
 * Sends an edited zone to the zones API with updateZone and, once that Completable finishes, emits
 * the same zone as a Single.
 */
package pl.fenlalia.gjd.zones.viewmodel

import io.reactivex.Single
import pl.fenlalia.tracker.beans.Zone

internal class EditZoneRequestMapper(private val viewModel: SetZoneRadiusViewModel) : Function1<Zone, Single<Zone>> {
    override fun invoke(zone: Zone): Single<Zone> {
        // An updateZone error skips toSingleDefault and reaches the subscriber's error handler.
        return viewModel.zonesApiRepository.updateZone(zone).toSingleDefault(zone)
    }
}
