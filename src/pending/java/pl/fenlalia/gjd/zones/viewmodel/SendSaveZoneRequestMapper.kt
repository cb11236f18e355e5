package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone

internal class SendSaveZoneRequestMapper(private val viewModel: ZoneNotificationsViewModel) : (Zone) -> Any {
    /**
     * The analytics event fires on the observeOn scheduler, before any subscriber sees the saved
     * list.
     */
    override fun invoke(zone: Zone): Any =
        viewModel.zonesApiRepository
            .saveZone(zone)
            .subscribeOn(viewModel.zoneDataRepository.scheduler)
            .observeOn(viewModel.zonesApiRepository.observeOnScheduler)
            .doOnSuccess(SendSaveZoneRequestCountLogger(viewModel))
}
