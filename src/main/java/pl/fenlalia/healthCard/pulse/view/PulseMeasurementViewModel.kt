/*
 * Holds two view models for the pulse feature. PulseMainViewModel loads the dashboard for the week
 * of the last measurement, can follow calibration events over SSE, and posts the chart date range
 * on request. PulseMeasurementViewModel follows result, progress and calibration events for one
 * tracker, asks whether the tracker is calibrated, and starts a measurement with a countdown. Each
 * keeps its tracker in a lateinit gpsTracker, so initialize or start must run before any other
 * call that reads it. Errors that are not NetworkError reach the handlers wrapped as
 * UnknownApiError.
 */
package pl.fenlalia.healthCard.pulse.view

import app.zendara.MeasurementLimits
import app.util.AppUtils
import app.zendara.StartBloodMeasurement
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.gjd.network.sse.SseClient
import io.reactivex.internal.observers.LambdaObserver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import localizable.LocalizableProvider
import access.allowsFirstAccess
import models.CalibrationStatusEvent
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribe
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.healthCard.pulse.view.PulseDashboardWeekRangeSetter
import pl.fenlalia.gjd.healthCard.pulse.view.PulseDashboardDataLoader
import pl.fenlalia.gjd.healthCard.pulse.view.PulseDashboardErrorHandler
import pl.fenlalia.gjd.healthCard.pulse.view.PulseDashboardDataConsumer
import pl.fenlalia.gjd.healthCard.pulse.view.PulseCalibrationEventFilter
import pl.fenlalia.gjd.healthCard.pulse.view.PulseMainViewModelRegisterCalibrationStatusSseEvent2
import pl.fenlalia.gjd.healthCard.pulse.view.PulseCalibrationEventConsumer
import pl.fenlalia.gjd.healthCard.pulse.view.PulseInitialViewStateMapper
import pl.fenlalia.gjd.healthCard.pulse.view.BeginPulseMeasurementError
import pl.fenlalia.gjd.healthCard.pulse.view.CalibrationStatusError
import pl.fenlalia.gjd.healthCard.pulse.view.CalibrationStatusHide
import pl.fenlalia.gjd.healthCard.pulse.view.InProgressError
import pl.fenlalia.gjd.healthCard.pulse.view.InProgressShow
import pl.fenlalia.gjd.healthCard.pulse.view.IsCalibrationStatusForTracker
import pl.fenlalia.gjd.healthCard.pulse.view.IsInProgressForTracker
import pl.fenlalia.gjd.healthCard.pulse.view.IsOnPulseForTracker
import pl.fenlalia.gjd.healthCard.pulse.view.MapToPulseData
import pl.fenlalia.gjd.healthCard.pulse.view.MeasurementInProgressState
import pl.fenlalia.gjd.healthCard.pulse.view.OnPulseErrorShowFailure
import pl.fenlalia.gjd.healthCard.pulse.view.OnPulseEventHandler
import pl.fenlalia.gjd.healthCard.pulse.view.DisposeOnPulseSubscription
import pl.fenlalia.gjd.healthCard.pulse.view.SetupCalibrationInfoWidget
import models.ZendaRaResponse
import parcel.InProgressSseEvent
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.startMeasurementCountDown

/**
 * Starts from a default PulseScreenViewState; initialize replaces it and launches the loads.
 */
public class PulseMainViewModel(
    internal val healthCardRepository: HealthCardRepository,
    internal val zendaRaAttributes: MeasurementLimits,
    private val localizableProvider: LocalizableProvider,
    private val sseClient: SseClient,
    internal val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<PulseScreenViewState>(
    PulseScreenViewState()
) {

    /**
     * Assigned by initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var gpsTracker: GpsTracker

    /**
     * Both calendars are set to the week of the last measurement when the dashboard data loads.
     */
    internal val startCalendar: Calendar = Calendar.getInstance()

    internal val endCalendar: Calendar = Calendar.getInstance()

    public var isDateRangeEnabled: Boolean = true

    public var isChartVisible: Boolean = true

    public var isListVisible: Boolean = true

    public var isRefreshEnabled: Boolean = true

    /**
     * Receives the NavigateToChartIntent that handleIntent builds from the two calendars.
     */
    public val measurementLiveData: SingleLiveEvent<NavigateToChartIntent> =
        SingleLiveEvent<NavigateToChartIntent>()

    /**
     * Loads the week of the last measurement with its references and calibration, and listens for
     * the calibration result when the tracker may be calibrated.
     */
    fun initialize(trackerId: TrackerId) {
        // Must come first, because the calibration check below reads gpsTracker.
        gpsTracker = localizableProvider.getGpsTrackerByTrackerId(trackerId)
        // Set before the asynchronous load is subscribed, so the screen has a state while the
        // request runs.
        setViewState(PulseInitialViewStateMapper(this))
        // The Maybe chain runs in order: the last measurement date first sets the week range, then
        // flatMap loads that week for the tracker, and then the consumer applies it. If no date is
        // returned the Maybe completes empty, so the range setter, the loader and the consumer do
        // not run, and both calendars keep their creation time.
        addDisposable(
            subscribeAndObserveMaybe(
                healthCardRepository.getLastBloodMeasurementDate(trackerId)
                    .doOnSuccess(PulseDashboardWeekRangeSetter(this))
                    .flatMap(PulseDashboardDataLoader(this, trackerId))
            ).safeSubscribeMaybe(
                onError = { PulseDashboardErrorHandler(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                onSuccess = PulseDashboardDataConsumer(this)
            )
        )
        // When functionAccess is null, allowsFirstAccess is called on null, so its own null
        // handling decides whether calibration events are followed.
        if (gpsTracker.functionAccess?.trackerCalibration.allowsFirstAccess()) {
            // Takes only CalibrationStatusEvent items from the shared SSE stream and passes those
            // accepted by PulseCalibrationEventFilter to the consumer; stream errors go to a
            // handler built on defaultErrorHandler.
            addDisposable(
                sseClient.events.ofType(CalibrationStatusEvent::class.java)
                    .filter(PulseCalibrationEventFilter(this))
                    .subscribeAndObserveObservable()
                    .safeSubscribeObservable(
                        onError = { PulseMainViewModelRegisterCalibrationStatusSseEvent2(defaultErrorHandler)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                        onNext = PulseCalibrationEventConsumer(this)
                    )
            )
        }
    }

    // Posts the current date range, formatted as yyyy-MM-dd, for the chart.
    public fun handleIntent(intent: PulseEmptyState) {
        when (intent) {
            is PulseEmptyState -> {
                // A new SimpleDateFormat is made for each value because the class is not
                // thread-safe. The pattern zero-pads month and day to two digits each. The digits are
                // Latin whatever the device locale.
                val startDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startCalendar.time)
                // Both values are formatted when handleIntent runs. Before the dashboard load sets
                // the range, start and end are therefore the same day, the one on which the view
                // model was created.
                val endDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endCalendar.time)
                measurementLiveData.postValue(
                    NavigateToChartIntent(
                        startDate, endDate
                    )
                )
            }
            else -> {}
        }
    }
}

/**
 * Drives the measurement screen for one tracker; start must run before startMeasurement, because
 * both read gpsTracker.
 */
class PulseMeasurementViewModel(
    internal val healthCardRepository: HealthCardRepository,
    private val localizableProvider: LocalizableProvider,
    private val sseClient: SseClient,
    internal val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<PulseMeasurementScreenViewState>(PulseMeasurementScreenViewState()) {

    /**
     * One-off events for the screen, such as the disconnect dialog that startMeasurement posts.
     */
    internal val liveEvents = SingleLiveEvent<PulseViewEvent>()
    lateinit var gpsTracker: GpsTracker
    /**
     * Countdown started by startMeasurement; while it is non-null, later calls keep it instead of
     * starting another.
     */
    internal var timerObserver: LambdaObserver<Long>? = null

    /** Takes the screen's watch from its navigation argument. */
    fun start(args: PulseMeasurementFragmentArgs) {
        // Set before the subscriptions below, and needed by the calibration query at the end,
        // which reads its trackerId. On the result stream, DisposeOnPulseSubscription runs for
        // each mapped item before the item is observed and handed to OnPulseEventHandler.
        gpsTracker = localizableProvider.getGpsTrackerByTrackerId(AppUtils.toTrackerId(args.trackerIdHolder))
        // The watch's result, its measurement running and its calibration come over SSE
        addDisposable(
            sseClient.events.ofType(ZendaRaResponse::class.java)
                .filter(IsOnPulseForTracker(this))
                .map(MapToPulseData)
                .doOnNext(DisposeOnPulseSubscription(this))
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(
                    onError = { OnPulseErrorShowFailure(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                    onNext = OnPulseEventHandler(this)
                )
        )
        // Progress events for this tracker go to InProgressShow; like the other streams, this one
        // takes only its own event type from the one shared SSE stream.
        addDisposable(
            sseClient.events.ofType(InProgressSseEvent::class.java)
                .filter(IsInProgressForTracker(this))
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(
                    onError = { InProgressError(defaultErrorHandler)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                    onNext = InProgressShow(this)
                )
        )
        // Calibration events for this tracker go to CalibrationStatusHide. The calibration query
        // that follows passes null as its second argument and hands its errors straight to
        // defaultErrorHandler.handle, without the NetworkError wrapping.
        addDisposable(
            sseClient.events.ofType(CalibrationStatusEvent::class.java)
                .filter(IsCalibrationStatusForTracker(this))
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(
                    onError = { CalibrationStatusError(defaultErrorHandler)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                    onNext = CalibrationStatusHide(this)
                )
        )
        // The calibration info shows while the watch is not calibrated
        addDisposable(
            subscribeAndObserveSingle(healthCardRepository.isDeviceCalibrated(gpsTracker.trackerId, null))
                .safeSubscribeSingle(onError = defaultErrorHandler::handle, onSuccess = SetupCalibrationInfoWidget(this))
        )
    }

    internal fun startMeasurement() {
        // An offline tracker gets only the disconnect dialog event, with no countdown, no state
        // change and no request.
        if (!gpsTracker.isOnline) {
            liveEvents.postValue(ShowDisconnectDialogEvent.INSTANCE)
        } else {
            val tracker = gpsTracker
            // A second tap during the countdown reuses the running countdown, but the state is
            // still set and a new request is still sent.
            if (this.timerObserver == null) {
                this.timerObserver =
                    startMeasurementCountDown(PulseTimerCallback(this) )
            }

            // Set before the request is sent in both branches, so the screen shows progress even
            // if the request later fails; a failure reaches only the error handlers.
            setMeasurementInProgressState()

            // Trackers that support BLOOD_PRESSURE_MEASUREMENT start a blood pressure measurement
            // and all others start a pulse measurement; both branches first log the same
            // StartBloodMeasurement event.
            if (gpsTracker.supportsFunction(TrackerFunction.BLOOD_PRESSURE_MEASUREMENT)) {
                val trackerId: TrackerId = tracker.trackerId
                healthCardRepository.healthCardEventsLogger.trackEvent(StartBloodMeasurement.instance)
                // Blood pressure errors go to defaultErrorHandler.onError, while pulse errors
                // below go through BeginPulseMeasurementError after the NetworkError wrapping.
                addDisposable(
                    healthCardRepository.healthApi.startBloodPressureMeasurement(trackerId)
                        .subscribeAndObserveCompletable()
                        .safeSubscribe(onError = defaultErrorHandler::onError)
                )
            } else {
                val trackerId: TrackerId = tracker.trackerId
                healthCardRepository.healthCardEventsLogger.trackEvent(StartBloodMeasurement.instance)
                addDisposable(
                    healthCardRepository.healthApi.startPulseMeasurement(trackerId)
                        .subscribeAndObserveCompletable()
                        .safeSubscribe(onError = { BeginPulseMeasurementError(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) })
                )
            }

        }
    }

    fun setMeasurementInProgressState() {
        setViewState(MeasurementInProgressState)
    }

}
