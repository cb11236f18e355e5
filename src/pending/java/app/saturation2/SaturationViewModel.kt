package app.saturation2

import app.zendara.SpO2Thresholds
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

class SaturationViewModel(
    val saturationRepository:BloodSaturationRepository,
    val saturationDataAttributes: SpO2Thresholds,
    val localizableProvider: LocalizableProvider,
    val sseClient: SseClient,
    val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<SaturationScreenViewState>(SaturationScreenViewState()) {

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var measurementEvents: ChartsRemoteConfigData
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
    val resultLiveData = SingleLiveEvent<NavigateToChartIntent>()

    fun loadDateRange(intent: LoadDateRangeIntent){
        if(intent is LoadDateRangeIntent){
            // Zero-padded year-month-day text, formatted with the default locale.
            val startDateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate.time)
            val endDateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endDate.time)
            // postValue hands the value to the main thread, so this may be called from any thread.
            resultLiveData.postValue(NavigateToChartIntent(startDateString,endDateString))
        }
    }



}
