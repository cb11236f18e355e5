package pl.fenlalia.healthCard.pulse.view

import app.zendara.StartBloodMeasurement
import app.notifications3.NetworkErrorHandler
import io.reactivex.internal.observers.LambdaObserver
import app.dialogs.SingleLiveEvent
import localization.LocalizableProvider
import pl.fenlalia.androidutils.rxutils.safeSubscribe
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.startMeasurementCountDown
import app.sse.SseClient

class PulseMeasurementViewModel(
    private val healthCardRepository: HealthCardRepository,
    private val localizableProvider: LocalizableProvider,
    private val sseClient: SseClient,
    private val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<PulseMeasurementScreenViewState>(PulseMeasurementScreenViewState()) {

    internal val liveEvents = SingleLiveEvent<PulseViewEvent2>()
    /**
     * Must be assigned before startMeasurement, or reading it throws.
     */
    lateinit var gpsTracker: GpsTracker
    internal var timerObserver: LambdaObserver? = null

    internal fun startMeasurement() {
        // When offline, nothing is started and only the disconnect dialog is requested.
        if (!gpsTracker.isOnline) {
            liveEvents.postValue(ShowDisconnectDialogEvent)
        } else {
            val tracker = gpsTracker
            // Only one countdown runs at a time; a repeated start keeps the running timer, and the
            // callback clears this field when it ends.
            if (this.timerObserver == null) {
                this.timerObserver =
                    startMeasurementCountDown(PulseTimerCallback(this) )
            }

            // The view switches to in progress before the request result is known.
            setMeasurementInProgressState()

            // Trackers with blood pressure support get a pressure measurement, others a pulse-only
            // one; both log the same analytics event.
            if (gpsTracker.supportsFunction(TrackerFunction.BLOOD_PRESSURE_MEASUREMENT)) {
                val trackerId: TrackerId = tracker.trackerId
                healthCardRepository.analyticsTracker.trackEvent(StartBloodMeasurement)
                // Kept through addDisposable; failures go to the default network error handler.
                addDisposable(
                    healthCardRepository.healthApi.startPressureMeasurement(trackerId)
                        .subscribeAndObserveCompletable()
                        .safeSubscribe(defaultErrorHandler::handleError)
                )
            } else {
                val trackerId: TrackerId = tracker.trackerId
                healthCardRepository.analyticsTracker.trackEvent(StartBloodMeasurement)
                addDisposable(
                    healthCardRepository.healthApi.startPulseMeasurement(trackerId)
                        .subscribeAndObserveCompletable()
                        .safeSubscribe({ error -> defaultErrorHandler.handleError(error) })
                )
            }

        }
    }

    fun setMeasurementInProgressState() {
        setViewState { it.copy(screenViewState = MeasurementInProgressViewState) }
    }

}
