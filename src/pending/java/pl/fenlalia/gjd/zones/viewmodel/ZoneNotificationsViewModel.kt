package pl.fenlalia.gjd.zones.viewmodel

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import localizable.LocalizableProvider
import providers.ZoneRepository
import app.velbezo.VelbeZoController
import app.zones3.SaveZoneDataIntent
import app.zones3.UpdateZoneDataIntent
import zonestate.ZoneNotificationsIntent
import app.zones3.ZoneResetState
import app.zones.ZoneStepController
import java.util.ArrayList

/**
 * Drives the zone-notifications step: it saves the filtered notification settings and, on the save
 * path, sends the zone to the API.
 */
class ZoneNotificationsViewModel(
        private val zonesApiRepository: ZonesApiRepository,
        private val zoneDataRepository: VelbeZoController,
        private val localizableProvider: LocalizableProvider,
        private val zonesChanger: ZoneRepository,
        private val defaultErrorHandler: NetworkErrorHandler,
        private val zoneLogger: ZoneLogger,
        private val zoneStepController: ZoneStepController
) : BaseViewModel(ZoneResetState) {

    val resultLiveData = SingleLiveEvent<Any>()

    /**
     * The zipper posts view state as a side effect. The initial settings are null when there is no
     * zone.
     */
    fun initialize() {
        zoneDataRepository.run {
            val disposable = Single.zip(
                    gpsLocationObservable,
                    zone,
                    BiFunction { location, zone ->
                        postViewState {
                            copy(
                                    initialNotificationsSettings = zone?.notificationsSettings,
                                    zone = zone,
                                    currentLocation = location
                            )
                        }
                    }
            ).subscribeAndObserve().subscribe()
            addDisposable(disposable)
        }
    }

    fun handleIntent(intent: ZoneNotificationsIntent) {
        when {
            intent is SaveZoneDataIntent -> {
                // Entries whose eventType is NONE are dropped before saving.
                filterConnectedObjects(intent.notificationsSettingsList).let { notifications ->
                    val savedZone = zoneDataRepository.saveZone(notificationsSettings = notifications)
                            .andThen(zoneDataRepository.gpsLocationObservable)
                    addDisposable(
                            savedZone.subscribeAndObserve().subscribeBy(onSuccess = {
                                navigateToHomeWifiActivity()
                            })
                    )
                }
            }

            // Saves locally only. There is no API request and no navigation.
            intent is UpdateZoneDataIntent -> {
                filterConnectedObjects(intent.notificationsSettingsList).let { connectedObjectsList ->
                    val disposable = zoneDataRepository.saveZone(notificationsSettings = connectedObjectsList)
                            .subscribeAndObserveCompletable().subscribe()
                    addDisposable(disposable)
                }
            }
        }
    }

    fun navigateToHomeWifiActivity() {
        // The step is completed before the zone is sent, so it stays completed even if the API
        // request fails.
        zoneStepController.completeCurrentStep()

        zoneDataRepository.run {
            // The zip only waits for both values. Both results are ignored.
            val disposable = Single.zip(
                    gpsLocationObservable,
                    zone,
                    BiFunction { _, _ -> sendSaveZoneRequest(VelbeZoState.SAVE_ZONE) }
            ).subscribeAndObserve().subscribe()
            addDisposable(disposable)
        }
    }

    /**
     * Posts the given state only after the API save succeeds. Errors go to handle.
     */
    fun sendSaveZoneRequest(state: VelbeZoState) {
        val saveRequest = zoneDataRepository.zone
                .flatMap { zonesApiRepository.saveZone(it) }
        addDisposable(
                saveRequest.subscribeAndObserve().safeSubscribeSingle(
                        onError = { handle(defaultErrorHandler(it)) },
                        onSuccess = { postViewState { copy(zoneRequest = state) } }
                )
        )
    }

    /**
     * Returns a new list and leaves the input unchanged. For example, [A(NONE), B(other)] gives
     * [B], and an empty input gives an empty list.
     */
    fun filterConnectedObjects(connectedObjects: List<ConnectedObject>): ArrayList<ConnectedObject> =
            connectedObjects.filterTo(ArrayList()) { it.eventType != ConnectedObject.EventType.NONE }

}
