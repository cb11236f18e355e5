package app.temperature2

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
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository
import pl.fenlalia.gjd.utils.BaseViewModel

class TemperatureMeasurementViewModel(
    private val temperatureRepository: BodyTemperatureRepository,
    private val temperatureDataAttributes: TemperatureThresholds,
    private val localizableProvider: LocalizableProvider,
    private val sseClient: SseClient,
    private val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<TemperatureScreenViewState>(TemperatureScreenViewState()) {
    private var gpsTracker: GpsTracker? = null
    private var temperatureMeasurementState: ChartsRemoteConfigData? = null

    /**
     * Both dates start at creation time, so an untouched range covers one day.
     */
    private val startDate: Calendar = Calendar.getInstance()
    private val endDate: Calendar = Calendar.getInstance()
    /**
     * These are re-formatted on every read, so later changes to the Calendar show up in the next
     * request.
     */
    private val startDateString: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate.time)
    private val endDateString: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endDate.time)

    private var startDateEnabled: Boolean = true
    private var endDateEnabled: Boolean = true
    private val resultLiveData = SingleLiveEvent<DateRangeRequest>()
    private var loadingInProgress: Boolean = true
    private var dataLoaded: Boolean = true

    /**
     * Any SharedInstance posts the range as formatted at this moment, as a single-delivery event.
     */
    fun handleIntent(intent: SharedInstance) {
        when(intent) {
            is SharedInstance -> resultLiveData.postValue(
                DateRangeRequest(
                    dateFrom = startDateString,
                    dateTo = endDateString,
                )
            )
        }
    }
}
