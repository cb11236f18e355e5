package pl.fenlalia.gjd.zones.viewmodel

import io.reactivex.Single
import pl.fenlalia.tracker.beans.Zone

internal class SaveZoneRequestMapper(private val viewModel: SetZoneRadiusViewModel) : Function1<Zone, Single<List<Zone>>> {
    override fun invoke(zone: Zone): Single<List<Zone>> {
        // Creates on the IO scheduler; analytics runs on the main scheduler after success.
        return viewModel.zonesApiRepository.create(zone)
                .subscribeOn(viewModel.zoneDataRepository.getIoScheduler())
                .observeOn(viewModel.zonesApiRepository.getMainScheduler())
                .doOnSuccess(SaveZoneLogHandler(viewModel))
    }
}
