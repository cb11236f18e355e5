/*
 * Creates the zone, then fetches the full zone list only after creation completes, both on the IO
 * scheduler; the list is delivered on the main thread, where the count logger sees it first.
 */
package pl.fenlalia.gjd.zones.viewmodel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.tracker.beans.Zone

internal class SendSaveZoneRequestMapper(private val viewModel: ZoneNotificationsViewModel) : (Zone) -> Single<List<Zone>> {
    override fun invoke(zone: Zone): Single<List<Zone>> =
        viewModel.zonesApiRepository
            .createZone(zone).andThen(viewModel.zonesApiRepository.getAllZones())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(SendSaveZoneRequestCountLogger(viewModel))
}
