/*
 * Handles the temperature screen's intents. The init intent starts four subscriptions, each added
 * to the view model's disposables: the last stored measurement, the reference limits, SSE
 * temperature results for the tracker, and SSE in-progress events for it. Their results go to
 * function objects that are given this view model. The measure intent looks up the tracker and
 * asks the API to start a measurement only when the tracker is found and online; otherwise it
 * emits a one-off no-connection event. Except on the in-progress stream, errors that are not
 * NetworkError are wrapped as unknown API errors before they are handled.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.dialogs.SingleLiveEvent
import io.reactivex.internal.observers.LambdaObserver
import localizable.LocalizableProvider
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.network.sse.SseClient
import app.temperature.BodyTemperatureLimits
import app.temperature2.InitViewState
import app.temperature2.MeasureTemperatureIntent
import app.temperature2.NoConnectionToDeviceEvent
import app.temperature2.ShowBodyTemperatureInitView
import app.temperature2.MeasurementViewState
import app.temperature2.NoResult
import app.temperature2.ShowMeasurementResultViewState
import app.temperature2.ShowNoMeasurementDataViewState
import app.temperature2.TakingMeasurementViewState
import app.temperature2.TemperatureTimerObserver
import app.temperature2.ValidResult
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.utils.startMeasurementCountDown
import app.temperature2.TemperatureIntent
import parcel.InProgressSseEvent
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.BodyTemperatureData

class TemperatureMainViewModel(
    private val bodyTemperatureRepository: BodyTemperatureRepository,
    private val sseClient: SseClient,
    private val localizableProvider: LocalizableProvider,
    internal val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<MeasurementViewState>(InitViewState.INSTANCE) {

    /**
     * Starts as null and is public and mutable, so the function objects handed this view model can
     * read or replace it.
     */
    var sseSubscription: LambdaObserver<*>? = null
    var startCalendar: BodyTemperatureLimits? = null

    /**
     * A SingleLiveEvent used to deliver NoConnectionToDeviceEvent once, separately from the view
     * state.
     */
    val events = SingleLiveEvent<Any>()

    /**
     * Each call adds new subscriptions; sending the init intent again starts a second set of
     * streams alongside the first.
     */
    fun handleIntent(intent: TemperatureIntent) {
        when (intent) {
            is ShowBodyTemperatureInitView -> {
                // Success posts the last result through LastMeasurementResultFunction, an empty
                // Maybe posts the no-data state, and an error goes to the error function built
                // with the default handler.
                addDisposable(
                    subscribeAndObserveMaybe(bodyTemperatureRepository.getLastBodyTemperatureData(intent.trackerId))
                        .safeSubscribeMaybe(
                            onError = { LastMeasurementErrorFunction(defaultErrorHandler)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                            onComplete = { postViewState { ShowNoMeasurementDataViewState.INSTANCE } },
                            onSuccess = LastMeasurementResultFunction(this)
                        )
                )
                // The watch's reference limits, which a result that comes over SSE is shown with
                addDisposable(
                    subscribeAndObserveSingle(bodyTemperatureRepository.healthApi.getBodyTemperatureReference(intent.trackerId))
                        .safeSubscribeSingle(
                            onError = { ReferenceDataErrorFunction(defaultErrorHandler)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                            onSuccess = ReferenceDataLimitsFunction(this)
                        )
                )
                // The watch's result and its measurement running come over SSE
                addDisposable(
                    sseClient.events.ofType(BodyTemperatureData::class.java)
                        .filter(TemperatureEventFilter(intent.trackerId))
                        .map(TemperatureEventMapper)
                        .doOnNext(TemperatureDisposeFunction(this))
                        .subscribeAndObserveObservable()
                        .safeSubscribeObservable(
                            onError = { TemperatureErrorFunction(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                            onNext = TemperatureResultFunction(this)
                        )
                )
                // In-progress events are filtered by tracker, and the doOnNext function runs for
                // each one before the subscriber sees it; unlike the other streams, errors reach
                // InProgressErrorFunction without being wrapped as NetworkError.
                addDisposable(
                    sseClient.events.ofType(InProgressSseEvent::class.java)
                        .filter(InProgressEventFilter(intent.trackerId))
                        .doOnNext(InProgressDisposeFunction(this))
                        .subscribeAndObserveObservable()
                        .safeSubscribeObservable(
                            onError = InProgressErrorFunction(this),
                            onNext = InProgressTakingFunction(this)
                        )
                )
            }
            is MeasureTemperatureIntent -> {
                // The provider is cast to LocalizableDataHolder, so any other implementation fails
                // here with ClassCastException.
                val tracker =
                    (localizableProvider as LocalizableDataHolder).findGpsTrackerByTrackerId(
                        intent.trackerId
                    )
                // A measurement can only be requested from a tracker that is online
                if (tracker != null && tracker.isOnline) {
                    // On completion StartMeasurementFunction receives this view model; a failed
                    // request goes, wrapped as NetworkError if needed, to
                    // StartMeasurementErrorFunction.
                    addDisposable(
                        subscribeAndObserveCompletable(
                            bodyTemperatureRepository.healthApi
                                .startBodyTemperatureMeasurement(intent.trackerId)
                        ).safeSubscribeCompletable(
                            onComplete = StartMeasurementFunction(this),
                            onError = { StartMeasurementErrorFunction(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) }
                        )
                    )
                } else {
                    // postValue can be called from any thread; no view state is posted, so the
                    // current screen state stays as it was.
                    events.postValue(NoConnectionToDeviceEvent.INSTANCE)
                }
            }
        }
    }
}
