/*
 * Creates a zone through the API and then fetches the full zone list. Work runs on the IO
 * scheduler and results arrive on the main thread, where the list is logged before subscribers see
 * it.
 */
package pl.fenlalia.gjd.zones.viewmodel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.tracker.beans.Zone

internal class SaveZoneRequestMapper(private val viewModel: SetZoneRadiusViewModel) : Function1<Zone, Single<List<Zone>>> {
    override fun invoke(zone: Zone): Single<List<Zone>> {
        // andThen subscribes to getAllZones only after createZone completes, so a create error
        // skips the fetch.
        return viewModel.zonesApiRepository.createZone(zone).andThen(viewModel.zonesApiRepository.getAllZones())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(SaveZoneLogHandler(viewModel))
    }
}
