package pl.fenlalia.gjd.zones.viewmodel

import app.core.ZoneMapController
import app.dialogs.SingleLiveEvent
import app.zones3.MapViewState
import app.zones3.ZoneErrorDialog
import app.zones3.ZoneLayerToggle
import app.zones3.ZoneNotificationChanged
import app.zones3.ZoneSelectedIntent
import io.reactivex.Completable
import io.reactivex.Single
import localizable.LocalizableProvider
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.enums.ApplicationFunctionality
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Zone
import app.velbezo.VelbeZoController
import app.zones.ZoneStepController
import holders.ZonesProvider

/**
 * The zone list step: loads the account's zones into the list items (InitializeZonesMapper,
 * InitializeResultConsumer), reacts to the zone being worked on (CurrentZonesHandler) and saves a
 * zone whose switch changed (ZoneUpdateSaver).
 */
class ZonesListViewModel(
    val zoneDataRepository: VelbeZoController,
    val zonesProvider: ZonesProvider,
    val localizableProvider: LocalizableProvider,
    val zoneStepController: ZoneStepController,
    val zonesRepository: ZonesApiRepository,
) : BaseViewModel<ZonesListViewState>(ZoneLayerToggle.INSTANCE) {

    val zoneMapController = ZoneMapController

    val effects = SingleLiveEvent<ZonesListEvent>()
    val events: SingleLiveEvent<ZonesListEvent> = effects

    fun subscribeAndTrack(completable: Completable) {
        addDisposable(completable.subscribeAndObserveCompletable().safeSubscribeCompletable())
    }

    /** Zones come from the server into the zones holder, then into the list with the control state. */
    fun initialize() {
        addDisposable(
            (zonesProvider as ZonesDataHolder).loadZonesList()
                .map { Pair<List<Zone>?, VelbeZoState>(it, zoneDataRepository.state) }
                .map(InitializeZonesMapper(this))
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(onSuccess = InitializeResultConsumer(this), onError = { effects.postValue(ZoneErrorDialog.INSTANCE) })
        )
    }

    /** The zone being worked on, the account's zone limit and the control state, once. */
    fun observeCurrentZones() {
        addDisposable(
            zonesRepository.checkTariffFunctionality(ApplicationFunctionality.ZONES)
                .map { Triple(zoneDataRepository.zone, it, zoneDataRepository.state) }
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(onSuccess = CurrentZonesHandler(this))
        )
    }

    fun handleIntent(intent: MapViewState) {
        when (intent) {
            // The tapped zone becomes the zone worked on, for the watch the screen was opened for; CurrentZonesHandler picks the dialog.
            is ZoneSelectedIntent -> {
                zoneDataRepository.setStateModel(VelbeZoState.EditingZoneState(
                    homeWifiTrackerId = zoneDataRepository.state.homeWifiTrackerId, makeActionWithZone = true, zone = intent.zone))
                observeCurrentZones()
            }
            // The home Wi-Fi tracker is added to or taken off the zone's notified objects.
            is ZoneNotificationChanged -> {
                val trackerId = zoneDataRepository.state.homeWifiTrackerId
                val zone = intent.zone
                zone.connectedObjects = zone.connectedObjects.filter { it.signedObjectId != trackerId } +
                    listOfNotNull(localizableProvider.findLocalizableById(trackerId)?.takeIf { intent.isChecked }
                        ?.let { ConnectedObject(it, ConnectedObject.EventType.AREA_IN_OUT_LOC) })
                addDisposable(
                    Single.just(zone).map(ZoneUpdateSaver(this)).flatMapCompletable { it as Completable }
                        .andThen(Completable.fromAction { (zonesProvider as ZonesDataHolder).updateZone(zone) })
                        .subscribeAndObserveCompletable()
                        .safeSubscribeCompletable(onError = { effects.postValue(ZoneErrorDialog.INSTANCE) })
                )
            }
        }
    }
}
