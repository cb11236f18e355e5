package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import access.allowsFirstAccess
import app.saturation2.LoadDateRangeIntent
import app.saturation2.NavigateToChartIntent
import app.saturation2.SaturationScreenViewState
import app.zendara.SpO2Thresholds
import models.CalibrationStatusEvent
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.gjd.domain.TrackerId
import app.dialogs.SingleLiveEvent
import app.health2.ChartsRemoteConfigData
import localizable.LocalizableProvider
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.gjd.network.sse.SseClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.healthCard.bloodSaturation.repository.BloodSaturationRepository
import pl.fenlalia.gjd.utils.BaseViewModel

class SaturationMainViewModel(
    val saturationRepository:BloodSaturationRepository,
    val saturationDataAttributes: SpO2Thresholds,
    val localizableProvider: LocalizableProvider,
    val sseClient: SseClient,
    val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<SaturationScreenViewState>(SaturationScreenViewState()) {

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    var measurementEvents: ChartsRemoteConfigData? = null
    /**
     * Both calendars hold the instant the view model was created unless their fields are set. As
     * vals, the objects are never replaced.
     */
    val startDate: Calendar = Calendar.getInstance()
    val endDate: Calendar = Calendar.getInstance()
    lateinit var gpsTracker: GpsTracker
    var canLoadHistory = true
    var canLoadDashboard = true
    var canStartMeasurement = true
    var canShareResult = true
    internal val resultLiveData = SingleLiveEvent<NavigateToChartIntent>()

    /**
     * Loads the week of the last measurement and listens for the calibration result when the
     * tracker may be calibrated.
     */
    fun loadData(trackerId: TrackerId, chartsConfig: ChartsRemoteConfigData?) {
        measurementEvents = chartsConfig
        gpsTracker = localizableProvider.getGpsTrackerByTrackerId(trackerId)
        setViewState(MainInitialStateReducer(this))
        addDisposable(
            subscribeAndObserveMaybe(
                saturationRepository.getLastSaturationMeasurementDate(trackerId)
                    .doOnSuccess(MainDateRangeUpdater(this))
                    .flatMapSingleElement(MainDashboardRequestHandler(this, trackerId))
            ).safeSubscribeMaybe(
                onError = { MainDashboardErrorHandler(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                onSuccess = MainDashboardDataHandler(this)
            )
        )
        if (gpsTracker.functionAccess?.trackerCalibration.allowsFirstAccess()) {
            addDisposable(
                sseClient.events.ofType(CalibrationStatusEvent::class.java)
                    .filter(MainCalibrationEventFilter(this))
                    .subscribeAndObserveObservable()
                    .safeSubscribeObservable(
                        onError = { defaultErrorHandler.handle(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                        onNext = MainCalibrationEventHandler(this)
                    )
            )
        }
    }

    fun loadDateRange(intent: LoadDateRangeIntent){
        if(intent is LoadDateRangeIntent){
            // Zero-padded year-month-day text, formatted with Locale.US so the digits stay ASCII.
            val startDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startDate.time)
            val endDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endDate.time)
            // postValue hands the value to the main thread, so this may be called from any thread.
            resultLiveData.postValue(NavigateToChartIntent(startDateString,endDateString))
        }
    }



}
