/*
 * A view model for choosing a zone's location on the map. `publish` routes each `ZoneIntent` to
 * one branch. Some branches post a view state or a command at once. The others build an Rx chain
 * on the `VelbeZoController` and pass the result to a handler class that receives this view model.
 * `initialize` and the save intent both zip the controller's state and zone, so their handlers get
 * both values together. Every subscription is registered through `addDisposable`, and the two name
 * intents share `updateAddress`, differing only in the callback that receives the name.
 */
package pl.fenlalia.gjd.zones.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import common.MapUtils
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import io.reactivex.rxkotlin.Singles
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.androidutils.rxutils.subscribeWithHandlers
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
import app.zones3.SaveZoneLocationIntent
import app.zones3.UpdateLocalDataAndGoToWifiSettingsIntent
import app.zones3.UpdateLocationNameIntent
import app.zones3.ZoneCommand
import app.zones3.ZoneIntent
import app.zones3.ZoneRequestCancel
import app.zones3.ZoneRequestStart
import app.zones3.ZoneRequestStop

class SetZoneLocationViewModel(
        val localizableProvider: LocalizableProvider,
        val zonesChanger: ZoneRepository,
        val zonesProvider: ZonesProvider,
        val gjdGeocoder: GJDGeocoder,
        val zoneDataRepository: VelbeZoController,
        val zonesApiRepository: ZonesApiRepository,
        val defaultErrorHandler: NetworkErrorHandler,
        val zoneLogger: ZoneLogger
) : BaseViewModel<ZoneEffect>(DefaultZoneEffect.INSTANCE) {

    /**
     * One-shot commands; the camera event is posted only when at least one localizable has a position.
     */
    val resultLiveData = SingleLiveEvent<ZoneCommand>()

    /**
     * `Singles.zip` waits for both the state and the zone, so the initial-state poster runs once
     * with both values and only if both singles succeed.
     */
    fun initialize() {
        // Inside `run`, `this` is the controller, which is why the poster is given
        // `this@SetZoneLocationViewModel` explicitly.
        zoneDataRepository.run {
            addDisposable(
                    Singles.zip(
                            observeState(),
                            observeZone()
                    ).subscribeAndObserveSingle().safeSubscribeSingle(onSuccess = SetZoneLocationInitialViewStatePoster(this@SetZoneLocationViewModel))
            )
        }
    }

    /**
     * Branches are tried in order: singleton intents are matched by equality and data intents by
     * type, and an intent that matches no branch does nothing.
     */
    fun publish(intent: ZoneIntent) {
        when {
            // Cancelling drops whatever effect is showing by posting the default effect again.
            intent == ZoneRequestCancel.INSTANCE -> postViewState { DefaultZoneEffect.INSTANCE }

            // This branch runs synchronously on the caller's thread and subscribes to nothing.
            intent == ZoneRequestStart.INSTANCE -> {
                // Bounds covering every localizable object that has a known position
                (localizableProvider as LocalizableDataHolder).localizableRepository.getLocalizables()
                        .filter { it.latLng != null }
                        .fold(initial = null, operation = { lastBounds: LatLngBounds?, localizable ->
                            val position = localizable.position
                            if (position != null) {
                                (lastBounds ?: LatLngBounds(position, position)).including(position)
                            } else {
                                // The filter tests `latLng` but the fold reads `position`, so an
                                // item with a null position keeps the previous bounds. The first
                                // position seeds a zero-size box; for example, points (1,1) then
                                // (3,2) give southwest (1,1) and northeast (3,2).
                                lastBounds
                            }
                        })?.let {
                            // The event carries the bounds after `MapUtils.enlargeBounds`, not the
                            // raw box of the positions.
                            val enlargedBounds = MapUtils.enlargeBounds(it)
                            resultLiveData.postValue(MoveCameraToStartPositionEvent(enlargedBounds))
                        }
            }

            // Both name intents geocode the intent's `currentLocation` through `updateAddress`;
            // only the publisher that receives the resulting name differs.
            intent is InitializeLocationNameIntent -> updateAddress(intent.currentLocation, SetZoneLocationInitialNamePublisher(this))

            intent is UpdateLocationNameIntent -> updateAddress(intent.currentLocation, SetZoneLocationUpdatedNamePublisher(this))

            // The state and zone are awaited; the save first checks the intent's name against the
            // other zones.
            intent is SaveZoneLocationIntent -> {
                addDisposable(
                        Singles.zip(
                                zoneDataRepository.observeState(),
                                zoneDataRepository.observeZone()
                        ).subscribeAndObserveSingle().safeSubscribeSingle(onSuccess = SetZoneLocationVerifyAndSaveHandler(this, intent))
                )
            }

            intent is UpdateLocalDataAndGoToWifiSettingsIntent -> {
                // `andThen` subscribes to `observeZone` only after the save completes, so the zone
                // is read after the name, coordinates and category have been written.
                val savedZone = zoneDataRepository.saveZone(
                        name = intent.zoneLocationData.name,
                        lat = intent.zoneLocationData.latLng.latitude,
                        lon = intent.zoneLocationData.latLng.longitude,
                        category = intent.zoneLocationData.category
                ).andThen(zoneDataRepository.observeZone())
                addDisposable(
                        // The next command is posted only after both the save and the zone read
                        // succeed.
                        savedZone.safeSubscribeSingle(onSuccess = SetZoneLocationGoToWifiHandler(this))
                )
            }

            // Deletes the current zone through the API. On success the zone leaves the local
            // lists. On failure the camera command is posted.
            intent == ZoneRequestStop.INSTANCE -> {
                // The delete mapper runs only once the zone is read, and a failure while reading
                // the zone also reaches the delete error handler.
                val deleteRequest = zoneDataRepository.observeZone()
                        .flatMap(SetZoneLocationDeleteZoneRequestMapper(this))
                addDisposable(
                        deleteRequest.subscribeAndObserveSingle()
                                .subscribeWithHandlers(
                                        onError = SetZoneLocationDeleteZoneErrorHandler(this),
                                        onSuccess = SetZoneLocationDeleteZoneSuccessHandler(this)
                                )
                )
            }

            // This branch saves the same fields as the Wi-Fi branch but does not re-read the zone;
            // the radius navigation runs only when the save completes.
            intent is GoToRadiusFragment -> addDisposable(
                    zoneDataRepository.saveZone(
                            name = intent.zoneLocationData.name,
                            lat = intent.zoneLocationData.latLng.latitude,
                            lon = intent.zoneLocationData.latLng.longitude,
                            category = intent.zoneLocationData.category
                    ).safeSubscribeCompletable(
                            onComplete = SetZoneLocationNavigateToRadiusAction(this)
                    )
            )
        }
    }

    /**
     * Geocodes the lng argument. The state single only delays the lookup. The callback runs after
     * a lookup that found a name, and errors go to the default error handler.
     */
    fun updateAddress(lng: LatLng, callback: (String) -> Unit) {
        // `flatMap` starts the name lookup only after the state single emits, so a state error
        // skips the lookup and goes to the error handler.
        val addressSingle = zoneDataRepository.observeState().flatMap(SetZoneLocationNameLoader(lng, this))
        addDisposable(
                addressSingle.subscribeAndObserveSingle().subscribeWithHandlers(
                        onSuccess = SetZoneLocationAddressConsumer(this, callback),
                        onError = SetZoneLocationViewModelUpdateAddress3(this)
                )
        )
    }
}
