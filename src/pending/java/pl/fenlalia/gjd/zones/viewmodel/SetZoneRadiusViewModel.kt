package pl.fenlalia.gjd.zones.viewmodel

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import localizable.LocalizableProvider
import holders.ZoneRepository
import app.velbezo.VelbeZoController
import app.zones3.CameraIdleIntent
import app.zones3.CameraMovedEvent
import app.zones3.CameraMovedIntent
import app.zones3.InitViewState
import app.zones3.ViewState
import app.zones3.MapIntent
import app.zones3.MapReadyIntent
import app.zones3.SaveZoneIntent

/**
 * Drives the zone-radius map step: it tracks camera idle state and saves the chosen radius.
 */
class SetZoneRadiusViewModel(
        private val zoneLogger: ZoneLogger,
        private val zonesChanger: ZoneRepository,
        private val zoneDataRepository: VelbeZoController,
        private val zonesApiRepository: ZonesApiRepository,
        private val defaultErrorHandler: NetworkErrorHandler,
        private val localizableProvider: LocalizableProvider
) : BaseViewModel<ViewState>(InitViewState.INSTANCE) {

    val viewStateLiveData = SingleLiveEvent<CameraMovedEvent>()

    // Emits each time the map camera becomes idle
    private val intentSubject = PublishSubject.create<Boolean>()

    /**
     * switchMap onto Observable.just forwards each value unchanged into isCameraIdle.
     */
    fun initialize() {
        val cameraIdleObservable = intentSubject.hide().switchMap { isIdle ->
            Observable.just(isIdle)
        }
        addDisposable(
                cameraIdleObservable.subscribeAndObserveObservable().safeSubscribeObservable(onNext = { isIdle ->
                    postViewState { copy(isCameraIdle = isIdle) }
                })
        )
    }

    fun handleIntent(intent: MapIntent) {
        with(zoneDataRepository) {
            when {
                intent == MapReadyIntent.INSTANCE -> {
                    addDisposable(
                            kotlinx.coroutines.a_2.z(gpsLocationObservable, zone).subscribeAndObserve()
                                    .safeSubscribeSingle(onSuccess = { (location, zone) ->
                                        postViewState {
                                            copy(
                                                    mapState = MapState {
                                                        // With no zone, the radius falls back to 0.
                                                        copy(position = location, zoneRadius = zone?.radius ?: 0)
                                                    }
                                            )
                                        }
                                    })
                    )
                }

                // Only true is ever pushed from this class. Nothing here resets isCameraIdle to
                // false.
                intent == CameraIdleIntent.INSTANCE -> intentSubject.onNext(true)

                intent == CameraMovedIntent.INSTANCE -> {
                    // A camera move produces a one-shot event only and leaves view state
                    // untouched.
                    viewStateLiveData.postValue(CameraMovedEvent.INSTANCE)
                }

                // The GPS location is read after the save only to sequence the state update, and
                // its value is unused. Save or read errors go to handle.
                intent is SaveZoneIntent -> addDisposable(
                        saveZone(radius = intent.radius)
                                .andThen(gpsLocationObservable)
                                .subscribeAndObserve()
                                .safeSubscribeSingle(
                                        onError = { handle(defaultErrorHandler(it)) },
                                        onSuccess = {
                                            postViewState { copy(isDestinationZone = false, shouldClearZones = true, isZoneRequest = false) }
                                        }
                                )
                )
            }
        }
    }
}
