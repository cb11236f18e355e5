package pl.fenlalia.gjd.zones.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import common.MapUtils
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.GJDGeocoder
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import localizable.LocalizableProvider
import holders.ZoneRepository
import holders.ZonesProvider
import app.velbezo.VelbeZoController
import app.zones3.DefaultZoneEffect
import app.zones3.ZoneEffect
import app.zones3.GoToRadiusFragment
import app.zones3.InitializeLocationNameIntent
import app.zones3.MoveCameraToStartPositionEvent
import zonestate.SaveZoneLocationIntent
import app.zones3.UpdateLocalDataAndGoToWifiSettingsIntent
import app.zones3.UpdateLocationNameIntent
import app.zones3.ZoneIntent
import app.zones3.ZoneRequestCancel
import app.zones3.ZoneRequestStart
import app.zones3.ZoneRequestStop

/**
 * Drives the zone-location step: each intent passed to publish either posts a view-state change or
 * a one-shot camera event.
 */
class SetZoneLocationViewModel(
        private val localizableProvider: LocalizableProvider,
        private val zonesChanger: ZoneRepository,
        private val zonesProvider: ZonesProvider,
        private val gjdGeocoder: GJDGeocoder,
        private val zoneDataRepository: VelbeZoController,
        private val zonesApiRepository: ZonesApiRepository,
        private val defaultErrorHandler: NetworkErrorHandler,
        private val zoneLogger: ZoneLogger
) : BaseViewModel<ZoneEffect>(DefaultZoneEffect.INSTANCE) {

    /**
     * One-shot camera event. It is posted only when at least one localizable has a position.
     */
    val resultLiveData = SingleLiveEvent<MoveCameraToStartPositionEvent>()

    fun initialize() {
        zoneDataRepository.run {
            addDisposable(
                    kotlinx.coroutines.a_2.z(
                            gpsLocationObservable,
                            zone
                    ).subscribeAndObserve().safeSubscribeSingle(onSuccess = { (location, zone) ->
                        postViewState { copy(zone = zone, currentLocation = location) }
                    })
            )
        }
    }

    fun publish(intent: ZoneIntent) {
        when {
            // Only clears the zone from view state. Nothing is deleted through the repositories
            // here.
            intent == ZoneRequestCancel.INSTANCE -> postViewState { copy(zone = null) }

            // The fold starts from null, and the first position seeds a zero-size bounds that
            // later positions widen. If no entry has a position, the result stays null and no
            // camera event is posted.
            intent == ZoneRequestStart.INSTANCE -> {
                // Bounds covering every localizable object that has a known position
                (localizableProvider as LocalizableDataHolder).localizableStorage.getLocalizables()
                        .filter { it.latLng != null }
                        .fold(initial = null, operation = { lastBounds: LatLngBounds?, localizable ->
                            val position = localizable.position
                            if (position != null) {
                                (lastBounds ?: LatLngBounds(position, position)).including(position)
                            } else {
                                // The filter checks latLng while the fold reads position, so a
                                // null position can still arrive here. It leaves the bounds
                                // unchanged.
                                lastBounds
                            }
                        })?.let {
                            val enlargedBounds = MapUtils.enlargeBounds(it)
                            resultLiveData.postValue(MoveCameraToStartPositionEvent(enlargedBounds))
                        }
            }

            // This branch and the UpdateLocationNameIntent branch behave the same. The name is
            // posted only when geocoding succeeds.
            intent is InitializeLocationNameIntent -> updateAddress(intent.currentLocation) { data ->
                postViewState { copy(locationName = data) }
            }

            intent is UpdateLocationNameIntent -> updateAddress(intent.currentLocation) { data ->
                postViewState { copy(locationName = data) }
            }

            // The location and zone are awaited only to order the update. The posted fields come
            // from the intent itself.
            intent is SaveZoneLocationIntent -> {
                addDisposable(
                        kotlinx.coroutines.a_2.z(
                                zoneDataRepository.gpsLocationObservable,
                                zoneDataRepository.zone
                        ).subscribeAndObserve().safeSubscribeSingle(onSuccess = {
                            postViewState {
                                copy(
                                        zoneRequest = intent.zoneRequest,
                                        isStartZone = intent.shouldGoToWifiSettings
                                )
                            }
                        })
                )
            }

            intent is UpdateLocalDataAndGoToWifiSettingsIntent -> {
                // andThen makes sure the zone is read only after saveZone completes.
                val savedZone = zoneDataRepository.saveZone(
                        name = intent.zoneLocationData.name,
                        lat = intent.zoneLocationData.latLng.latitude,
                        lng = intent.zoneLocationData.latLng.longitude,
                        category = intent.zoneLocationData.category
                ).andThen(zoneDataRepository.zone)
                addDisposable(
                        savedZone.safeSubscribeSingle(onSuccess = {
                            postViewState {
                                // Navigation to Wi-Fi settings is posted only after both the save
                                // and the zone read succeed.
                                copy(wifiViewEventConsumable = WifiViewEventConsumable.GoToWifiSettings())
                            }
                        })
                )
            }

            // Deletes the current zone through the API. On success the zone is cleared from view
            // state. On failure a retryable message is shown.
            intent == ZoneRequestStop.INSTANCE -> {
                val deleteRequest = zoneDataRepository.zone
                        .flatMap { zonesApiRepository.deleteZone(it) }
                addDisposable(
                        deleteRequest.subscribeAndObserve()
                                .safeSubscribeSingle(
                                        onError = {
                                            postViewState {
                                                // The message id comes from whatever
                                                // defaultErrorHandler maps the error to.
                                                copy(showMessageRetryable = defaultErrorHandler(it).messageId)
                                            }
                                        },
                                        onSuccess = {
                                            postViewState {
                                                copy(
                                                        zoneRequest = ZoneRequestState.ZONE_REQUEST_SUCCESS,
                                                        zone = null
                                                )
                                            }
                                        }
                                )
                )
            }

            // Unlike the Wi-Fi path, the zone is not read back here. Navigation waits only for the
            // save to complete.
            intent is GoToRadiusFragment -> addDisposable(
                    zoneDataRepository.saveZone(
                            name = intent.zoneLocationData.name,
                            lat = intent.zoneLocationData.latLng.latitude,
                            lng = intent.zoneLocationData.latLng.longitude,
                            category = intent.zoneLocationData.category
                    ).safeSubscribeCompletable(
                            onComplete = {
                                postViewState { copy(wifiViewEventConsumable = WifiViewEventConsumable.GoToRadiusFragment) }
                            }
                    )
            )
        }
    }

    /**
     * Geocodes the lng argument, not the emitted GPS location. The GPS single only delays the
     * lookup. The callback runs after a successful lookup, and errors go to handle.
     */
    fun updateAddress(lng: LatLng, callback: (String) -> Unit) {
        val addressSingle = zoneDataRepository.gpsLocationObservable.flatMap {
            gjdGeocoder.getFormattedAddress(lng)
        }
        addDisposable(
                addressSingle.subscribeAndObserve().doAfterSuccess { address ->
                    callback(address)
                }.safeSubscribeSingle(onError = { handle(defaultErrorHandler(it)) })
        )
    }
}
