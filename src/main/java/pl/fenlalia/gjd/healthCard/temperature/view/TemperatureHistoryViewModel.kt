/*
 * Drives a temperature history screen by turning screen events into view states and backend
 * reloads. A date-selection event stores the chosen date as a formatted string and publishes a
 * details state. A dismiss event flips between a compact and an expanded details state. Retry and
 * cancel events move the start/end date window seven days forward or back, publish a new-week
 * chart state and refetch data for `trackerId`. Each published state object is built from this
 * view model and reads its internal fields, so those fields must be set before the matching event
 * arrives.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.zendara.TemperatureThresholds
import app.notifications3.NetworkErrorHandler
import app.health2.ChartsRemoteConfigData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter
import pl.fenlalia.gjd.utils.BaseViewModel
import app.temperature.BodyTemperatureItem
import app.temperature2.BodyTemperatureEvent
import app.temperature2.CancelEvent
import app.temperature2.DescendingComparator
import app.temperature2.DismissEvent
import app.temperature2.RetryEvent
import app.temperature2.SelectedDateIntent
import app.temperature2.TemperatureHistoryScreenViewState

class TemperatureHistoryViewModel(
    private val temperatureRepository: BodyTemperatureRepository,
    internal val temperatureDataAttributes: TemperatureThresholds,
    private val zendaRaDateFormatter: ZendaRaDateFormatter,
    internal val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<TemperatureHistoryScreenViewState>(TemperatureHistoryScreenViewState()) {

    // Toggled by DismissEvent; decides which details view is shown for the selected date
    private var weekMode = false
    internal var uiState: ChartsRemoteConfigData? = null

    /**
     * Reading either date string before it is assigned throws, so both must be set before
     * `loadDashboardData` or any week-shift event runs.
     */
    internal lateinit var startDateString: String
    internal lateinit var endDateString: String

    fun handleIntent(intent: BodyTemperatureEvent) {
        when (intent) {
            is SelectedDateIntent -> {
                // Stored as a formatted string, so `filterMeasurementsBySelectedDate` later
                // matches any measurement that formats to the same text.
                selectedDateString = zendaRaDateFormatter.dateFormatter.format(intent.entry.measurementDate)
                setupMeasurementDetailsViews()
            }

            DismissEvent.INSTANCE -> {
                // Flipping first means the same event alternates the state each time it arrives.
                weekMode = !weekMode
                setupMeasurementDetailsViews()
            }

            RetryEvent.INSTANCE -> {
                shiftWeek(7) // Forward
            }

            CancelEvent.INSTANCE -> {
                shiftWeek(-7) // Backward
            }
        }
    }

    private fun setupMeasurementDetailsViews() {
        if (weekMode) {
            setViewState(ExpandedMeasureDetailsUpdate(this))
        } else {
            setViewState(MeasureDetailsUpdate(this))
        }
    }

    /**
     * Both bounds move by the same amount, so the window keeps its length; the chart state is
     * published before the reload completes.
     */
    private fun shiftWeek(days: Int) {
        startDateString = shiftDate(days, startDateString)
        endDateString = shiftDate(days, endDateString)
        showNewWeekChart()
        loadDashboardData()
    }

    private fun showNewWeekChart() {
        setViewState(NewWeekChartUpdate(this))
    }

    fun loadDashboardData() {
        addDisposable(
            subscribeAndObserveSingle(temperatureRepository.getTemperatureParamsDashboardData(trackerId, startDateString, endDateString))
                .safeSubscribeSingle(
                    onSuccess = DashboardSuccessCallback(this),
                    onError = { DashboardErrorCallback(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                ),
        )
    }

    // Moves a "yyyy-MM-dd" date by the given number of days
    private fun shiftDate(days: Int, date: String): String {
        val calendar = Calendar.getInstance()
        // Parsing uses a fixed "yyyy-MM-dd" US pattern, separate from the injected formatters used
        // elsewhere.
        calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date) ?: Date()
        // Calendar carries overflow into the next month, so adding 7 to the 28th of a 30-day month
        // gives the 5th.
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    }

    internal var selectedDateString: String? = null

    /**
     * When the parse yields null, this falls back to the current time.
     */
    internal fun parseStartDate(): Date = zendaRaDateFormatter.backendDateFormatter.parse(startDateString) ?: Date()

    internal fun parseEndDate(): Date = zendaRaDateFormatter.backendDateFormatter.parse(endDateString) ?: Date()

    internal val measurements = arrayListOf<BodyTemperatureItem>()
    /**
     * A placeholder of -1 is sent to the repository until a real tracker is assigned.
     */
    internal var trackerId: TrackerId = TrackerId(-1L)

    /**
     * The filter is recomputed on every read and sorted with `DescendingComparator`; while no date
     * is selected, nothing matches.
     */
    val filterMeasurementsBySelectedDate: List<BodyTemperatureItem>
        get() = measurements.filter {
            zendaRaDateFormatter.dateFormatter.format(it.measurementDate) == selectedDateString
        }.sortedWith(DescendingComparator())
}
