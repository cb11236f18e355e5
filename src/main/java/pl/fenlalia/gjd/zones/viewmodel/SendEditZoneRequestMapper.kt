/*
 * Sends a zone update on the IO scheduler and, once it completes, emits the same zone it sent;
 * errors pass through unchanged.
 */
package pl.fenlalia.gjd.zones.viewmodel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.tracker.beans.Zone

internal class SendEditZoneRequestMapper(private val viewModel: ZoneNotificationsViewModel) : (Zone) -> Single<Zone> {
    override fun invoke(zone: Zone) = viewModel.zonesApiRepository
        .updateZone(zone)
        .subscribeOn(Schedulers.io())
        .toSingleDefault(zone)

}
