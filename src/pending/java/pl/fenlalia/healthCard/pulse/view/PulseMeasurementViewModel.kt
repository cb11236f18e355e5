package pl.fenlalia.healthCard.pulse.view

import app.zendara.MeasurementLimits
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.sse.SseClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import localization.LocalizableProvider
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.utils.BaseViewModel

public class PulseMeasurementViewModel(
    private val healthCardRepository: HealthCardRepository,
    private val zendaRaAttributes: MeasurementLimits,
    private val localizableProvider: LocalizableProvider,
    private val sseClient: SseClient,
    private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<PulseScreenViewState, PulseEmptyState, Nothing, Nothing>(
    viewState = PulseScreenViewState()
) {

    private var gpsTracker: GpsTracker? = null

    /**
     * Both calendars are set once when the view model is built and never moved here. Start and end
     * therefore format to the same day unless building it spans midnight.
     */
    private val startCalendar: Calendar = Calendar.getInstance()

    private val endCalendar: Calendar = Calendar.getInstance()

    public var isDateRangeEnabled: Boolean = true

    public var isChartVisible: Boolean = true

    public var isListVisible: Boolean = true

    public var isRefreshEnabled: Boolean = true

    public val measurementLiveData: SingleLiveEvent<NavigateToChartIntent> =
        SingleLiveEvent<NavigateToChartIntent>()

    // Posts the current date range, formatted as yyyy-MM-dd, for the chart.
    public fun handleIntent(intent: PulseEmptyState) {
        when (intent) {
            is PulseEmptyState -> {
                // A new SimpleDateFormat is made for each value because the class is not
                // thread-safe. The pattern zero-pads month and day to two digits each. The default
                // locale decides the digit characters.
                val startDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startCalendar.time)
                val endDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endCalendar.time)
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
