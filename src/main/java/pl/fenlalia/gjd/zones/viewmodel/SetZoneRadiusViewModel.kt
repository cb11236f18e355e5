/*
 * A view model for the zone radius step on the map. `handleIntent` loads state and zone when the
 * map is ready, turns camera moves into events on `viewStateLiveData`, and saves the radius before
 * reading the state that picks the next step. Camera-idle intents pass through a `PublishSubject`
 * that `initialize` subscribes to. A `PublishSubject` delivers only to current subscribers, so
 * idle intents sent before `initialize` are lost.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import io.reactivex.Observable
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.androidutils.rxutils.subscribeWithHandlers
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import localizable.LocalizableProvider
import holders.ZoneRepository
import app.velbezo.VelbeZoController
import app.zones3.CameraIdleIntent
import app.zones3.CameraMovedEvent
import app.zones3.CameraMovedIntent
import app.zones3.CameraSteadyIdleEvent
import app.zones3.InitViewState
import app.zones3.MapEvent
import app.zones3.ViewState
import app.zones3.MapIntent
import app.zones3.MapReadyIntent
import app.zones3.SaveZoneIntent

class SetZoneRadiusViewModel(
        val zoneLogger: ZoneLogger,
        val zonesChanger: ZoneRepository,
        val zoneDataRepository: VelbeZoController,
        val zonesApiRepository: ZonesApiRepository,
        val defaultErrorHandler: NetworkErrorHandler,
        val localizableProvider: LocalizableProvider
) : BaseViewModel<ViewState>(InitViewState.INSTANCE) {

    /**
     * This carries one-shot map events to the view: the camera-moved event and the steady-idle
     * event.
     */
    val viewStateLiveData = SingleLiveEvent<MapEvent>()

    // Emits each time the map camera becomes idle
    private val intentSubject = PublishSubject.create<Boolean>()

    fun initialize() {
        // `switchMap` into `Observable.just` emits and completes at once, so each idle value
        // passes straight through. The boolean itself is ignored, and every emission posts the
        // same event.
        val cameraIdleObservable = intentSubject.hide().switchMap { isIdle ->
            Observable.just(isIdle)
        }
        addDisposable(
                cameraIdleObservable.subscribeAndObserveObservable().safeSubscribeObservable(onNext = { isIdle ->
                    viewStateLiveData.postValue(CameraSteadyIdleEvent.INSTANCE)
                })
        )
    }

    fun handleIntent(intent: MapIntent) {
        // Inside `with`, `this` is the controller, so handlers are given
        // `this@SetZoneRadiusViewModel`.
        with(zoneDataRepository) {
            when {
                // Map readiness reads state and zone once through a zip; the handler runs only if
                // both succeed.
                intent == MapReadyIntent.INSTANCE -> {
                    addDisposable(
                            Singles.zip(observeState(), observeZone()).subscribeAndObserveSingle()
                                    .safeSubscribeSingle(onSuccess = SetLoadZoneViewStateHandler(this@SetZoneRadiusViewModel))
                    )
                }

                // Camera idle is routed through the subject, while a camera move posts its event
                // directly.
                intent == CameraIdleIntent.INSTANCE -> intentSubject.onNext(true)

                intent == CameraMovedIntent.INSTANCE -> {
                    viewStateLiveData.postValue(CameraMovedEvent.INSTANCE)
                }

                // The state is read after the save and picks the next step. Save or read errors go
                // to the default error handler.
                intent is SaveZoneIntent -> addDisposable(
                        saveZone(radius = intent.radius)
                                .andThen(observeState())
                                .subscribeAndObserveSingle()
                                .subscribeWithHandlers(
                                        onError = SaveDataErrorHandler(this@SetZoneRadiusViewModel),
                                        onSuccess = SaveDataStateHandler(this@SetZoneRadiusViewModel)
                                )
                )
            }
        }
    }
}
