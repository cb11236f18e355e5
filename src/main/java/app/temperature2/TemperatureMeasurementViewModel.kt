/*
 * Drives the temperature measurement screen: it loads dashboard data starting from the tracker's
 * last measurement date, listens for calibration results over server-sent events when the tracker
 * allows it, asks an online tracker to measure and posts chart navigation events. gpsTracker is
 * lateinit and is set only in loadData, so any read of it before that call throws. The helper
 * classes built in loadData are handed the whole view model and share its internal repository,
 * date range, flags and view state. The date range they work with is later formatted into the
 * navigation event posted by handleIntent.
 */
package app.temperature2

import access.allowsFirstAccess
import app.zendara.TemperatureThresholds
import app.dialogs.SingleLiveEvent
import app.health2.ChartsRemoteConfigData
import localizable.LocalizableProvider
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.gjd.network.sse.SseClient
import java.util.Calendar
import java.util.Locale
import java.text.SimpleDateFormat
import pl.fenlalia.tracker.beans.GpsTracker
import models.CalibrationStatusEvent
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureEvent
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureDashboardWeekRangeSetter
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureDashboardDataLoader
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureDashboardErrorHandler
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureDashboardDataConsumer
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureCalibrationEventFilter
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainViewModelRegisterCalibrationStatusSseEvent2
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureCalibrationEventConsumer
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureInitialViewStateMapper
import pl.fenlalia.gjd.utils.BaseViewModel

/**
 * Starts from a default TemperatureScreenViewState. The repository, thresholds and error handler
 * are internal, as are most fields below, and each helper class is given this instance.
 */
class TemperatureMeasurementViewModel(
    internal val temperatureRepository: BodyTemperatureRepository,
    internal val temperatureDataAttributes: TemperatureThresholds,
    private val localizableProvider: LocalizableProvider,
    private val sseClient: SseClient,
    internal val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<TemperatureScreenViewState>(TemperatureScreenViewState()) {
    /**
     * Set only in loadData from the tracker id. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var gpsTracker: GpsTracker
    /**
     * Holds the remote config passed to loadData. It is null until then and may still be null
     * afterwards.
     */
    internal var temperatureMeasurementState: ChartsRemoteConfigData? = null

    /**
     * Both range ends start at the moment of construction. They are changed in place rather than
     * replaced, so handleIntent reads whatever they hold when navigation happens.
     */
    internal val startDate: Calendar = Calendar.getInstance()
    internal val endDate: Calendar = Calendar.getInstance()
    /**
     * A new formatter is built on each read. It gives zero-padded yyyy-MM-dd text, and Locale.US
     * keeps the digits ASCII whatever the device locale.
     */
    private val startDateString: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startDate.time)
    private val endDateString: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endDate.time)

    /**
     * These two flags, like loadingInProgress and dataLoaded below, start true and are never
     * changed inside this class.
     */
    internal var startDateEnabled: Boolean = true
    internal var endDateEnabled: Boolean = true
    /**
     * One-shot channel for screen events. In this class only handleIntent posts to it.
     */
    val resultLiveData = SingleLiveEvent<TemperatureEvent>()
    internal var loadingInProgress: Boolean = true
    internal var dataLoaded: Boolean = true

    /**
     * Loads the week of the last measurement and listens for the calibration result when the
     * tracker may be calibrated.
     */
    fun loadData(trackerId: TrackerId, remoteConfigData: ChartsRemoteConfigData?) {
        // Config and tracker are stored before setViewState. The initial-state mapper is given
        // this, so it runs with both already set.
        temperatureMeasurementState = remoteConfigData
        gpsTracker = localizableProvider.getGpsTrackerByTrackerId(trackerId)
        setViewState(TemperatureInitialViewStateMapper(this))
        // The last measurement date first goes to the range setter as a side effect, then the
        // loader maps it to dashboard data for the consumer. If the date Maybe completes empty,
        // the setter, loader and consumer are all skipped. Any error that is not a NetworkError is
        // wrapped in UnknownApiError, so the error handler always receives a NetworkError.
        addDisposable(
            subscribeAndObserveMaybe(
                temperatureRepository.getLastTemperatureMeasurementDate(trackerId)
                    .doOnSuccess(TemperatureDashboardWeekRangeSetter(this))
                    .flatMap(TemperatureDashboardDataLoader(this, trackerId))
            ).safeSubscribeMaybe(
                onError = { TemperatureDashboardErrorHandler(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                onSuccess = TemperatureDashboardDataConsumer(this)
            )
        )
        // Without allowed first access to tracker calibration, no SSE subscription is made.
        // Otherwise CalibrationStatusEvents pass a filter that is given this, then reach the
        // consumer. Errors are wrapped into NetworkError as above and go to a handler built on
        // defaultErrorHandler.
        if (gpsTracker.functionAccess?.trackerCalibration.allowsFirstAccess()) {
            addDisposable(
                sseClient.events.ofType(CalibrationStatusEvent::class.java)
                    .filter(TemperatureCalibrationEventFilter(this))
                    .subscribeAndObserveObservable()
                    .safeSubscribeObservable(
                        onError = { TemperatureMainViewModelRegisterCalibrationStatusSseEvent2(defaultErrorHandler)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                        onNext = TemperatureCalibrationEventConsumer(this)
                    )
            )
        }
    }

    /**
     * Follows the same path as handleIntent with the shared instance: it posts a chart navigation
     * event carrying the current date range.
     */
    fun navigateToHistory() = handleIntent(SharedInstance.INSTANCE)

    /** Asks an online watch to measure; an offline one is not asked. */
    fun startMeasurement(gpsTracker: GpsTracker) {
        // An offline tracker gets no request, no error and no event. For an online one, success
        // has no follow-up here, and a failure goes to defaultErrorHandler without being wrapped.
        if (gpsTracker.isOnline) {
            addDisposable(
                subscribeAndObserveCompletable(
                    temperatureRepository.healthApi.startBodyTemperatureMeasurement(gpsTracker.trackerId)
                ).safeSubscribeCompletable(
                    onComplete = {},
                    onError = { defaultErrorHandler.handle(it) }
                )
            )
        }
    }

    fun handleIntent(intent: SharedInstance) {
        // The when has one branch, and it always matches because the parameter type is
        // SharedInstance. The range strings are formatted at this moment.
        when(intent) {
            is SharedInstance -> resultLiveData.postValue(
                NavigateToChartIntent(
                    startDate = startDateString,
                    endDate = endDateString,
                )
            )
        }
    }
}
