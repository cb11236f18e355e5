/*
 * Drives the blood pressure measurement screen. start must run first: it sets gpsTracker,
 * subscribes to SSE results, in-progress events and calibration status, and asks the repository
 * whether the watch is calibrated. fetchPressureData then starts a measurement if the watch is
 * online, running a countdown whose observer posts progress events and clears countDownObserver
 * when it finishes. Screen updates go out either as view state or as events on viewEvents.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.util.AppUtils
import app.zendara.StartBloodMeasurement
import app.core.AnalyticsTracker
import app.notifications3.NetworkErrorHandler
import io.reactivex.internal.observers.LambdaObserver
import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import models.CalibrationStatusEvent
import models.ZendaRaResponse
import parcel.InProgressSseEvent
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribe
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.startMeasurementCountDown
import pl.fenlalia.gjd.network.sse.SseClient
class PressureMeasurementViewModel(
    internal val healthCardRepository: HealthCardRepository,
    private val localizableProvider: LocalizableProvider,
    private val sseClient: SseClient,
    internal val defaultErrorHandler: NetworkErrorHandler
) :
    BaseViewModel<PressureMeasurementScreenViewState>(PressureMeasurementScreenViewState()) {

    /*--------------------------------------*
     * View Events
     *--------------------------------------*/
    val viewEvents = SingleLiveEvent<Any>()

    /**
     * Non-null while a countdown runs; CountdownObserver disposes and clears it on completion or
     * on a negative tick, which lets the next measurement start a new one.
     */
    var countDownObserver: LambdaObserver<Long>? = null

    /**
     * Set only in start; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var gpsTracker: GpsTracker

    /**
     * Takes the screen's watch from its navigation argument; its result, its measurement running and
     * its calibration come over SSE, and the calibration info shows while the watch is not calibrated.
     */
    fun start(args: PressureMeasurementFragmentArgs) {
        gpsTracker = localizableProvider.getGpsTrackerByTrackerId(AppUtils.toTrackerId(args.trackerIdHolder))
        // Errors that are not a NetworkError are wrapped as UnknownApiError, so the failure dialog
        // handler always receives a NetworkError.
        addDisposable(
            sseClient.events.ofType(ZendaRaResponse::class.java)
                .filter(OnPressureSseFilter(this))
                .map(PressureDataStateMapper)
                .doOnNext(DisposePressureObserver(this))
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(
                    onError = { ShowFailureDialogOnError(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                    onNext = OnPressureDataState(this)
                )
        )
        addDisposable(
            sseClient.events.ofType(InProgressSseEvent::class.java)
                .filter(InProgressSseFilter(this))
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(onError = defaultErrorHandler::handle, onNext = InProgressSseHandler(this))
        )
        addDisposable(
            sseClient.events.ofType(CalibrationStatusEvent::class.java)
                .filter(CalibrationStatusFilter(this))
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(onError = defaultErrorHandler::handle, onNext = HideCalibrationInfoOnEvent(this))
        )
        // The calibration check passes null as its second argument, and its result goes to
        // SetupCalibrationInfoWidget.
        addDisposable(
            subscribeAndObserveSingle(healthCardRepository.isDeviceCalibrated(gpsTracker.trackerId, null))
                .safeSubscribeSingle(onError = defaultErrorHandler::handle, onSuccess = SetupCalibrationInfoWidget(this))
        )
    }

    fun fetchPressureData() {
        // An offline watch gets no countdown and no request, only the disconnect dialog event.
        if (gpsTracker.isOnline) {
            val trackerId = gpsTracker.trackerId

            // Repeated calls while a countdown runs reuse it instead of starting a second one.
            if (countDownObserver == null) {
                countDownObserver = startMeasurementCountDown(CountdownObserver(this))
            }
            // The in-progress state is set before the request is sent, so the screen changes even
            // if the request later fails.
            setMeasurementInProgressState()

            AnalyticsTracker.trackEvent(StartBloodMeasurement.instance)
            // The subscription is added to the view model's disposables; the result comes over SSE.
            addDisposable(
                healthCardRepository.healthApi.startBloodPressureMeasurement(trackerId)
                    .subscribeAndObserveCompletable()
                    .safeSubscribe(onError = { StartMeasurementErrorHandler(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) })
            )
        } else {
            viewEvents.postValue(ShowDisconnectDialogEvent.INSTANCE)
        }
    }

    fun setMeasurementInProgressState() {
        setViewState(MeasurementInProgressState)
    }
}
