/*
 * Holds the state behind a measurement history screen: it loads dashboard data for a date window,
 * keeps the loaded measurements, and turns user intents into view-state updates. handleIntent is
 * the entry point. Selecting a day or toggling the week view rebuilds the details view through
 * reducer objects, while next and previous week shift the window by seven days, redraw the chart
 * and reload. Callers must set startDateString and endDateString before loading or shifting, since
 * both are lateinit.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.zendara.SpO2Thresholds
import app.notifications3.NetworkErrorHandler
import app.health2.ChartsRemoteConfigData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.bloodSaturation.repository.BloodSaturationRepository
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter
import pl.fenlalia.gjd.utils.BaseViewModel
import app.saturation.SaturationItem
import app.saturation2.BloodSaturationDateComparator
import app.saturation2.ExpandedMeasureDetailsViewState
import app.saturation2.MeasureDetailsViewState
import saturationstate.NextWeekIntent
import saturationstate.PreviousWeekIntent
import saturationstate.SaturationHistoryIntent
import app.saturation2.SaturationHistoryScreenViewState
import app.saturation2.SelectedDateIntent
import saturationstate.ToggleWeekViewIntent

class SaturationHistoryViewModel(
    private val saturationRepository: BloodSaturationRepository,
    internal val saturationDataAttributes: SpO2Thresholds,
    private val zendaRaDateFormatter: ZendaRaDateFormatter,
    internal val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<SaturationHistoryScreenViewState>(SaturationHistoryScreenViewState()) {

    /**
     * Sent to the repository as-is unless it is reassigned before loading.
     */
    var trackerId: TrackerId = TrackerId(-1)
    /**
     * Null until a day is selected; filterBySelectedDate compares each measurement's formatted
     * date against it.
     */
    internal var selectedDateString: String? = null
    var chartRange: ChartsRemoteConfigData? = null
    /**
     * Source list that filterBySelectedDate reads; this class itself never adds to it.
     */
    internal val measurements = arrayListOf<SaturationItem>()
    /**
     * false selects the single-measurement details reducer and true selects the expanded one; only
     * ToggleWeekViewIntent flips it.
     */
    private var isWeekView = false
    /**
     * Reading either bound before it is set, whether in loading, shifting, startDate or endDate,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var startDateString: String
    lateinit var endDateString: String

    /**
     * Requests data for the current window and registers the subscription with addDisposable.
     * Success goes to HistoryDashboardDataHandler. Any error is passed on as a NetworkError, with
     * other throwables wrapped in UnknownApiError, so the error handler always receives one type.
     */
    fun getBloodSaturationDashboardData() {
        trackerId.let { trackerId ->
            val signal =
                saturationRepository.getSaturationParamsDashboardData(trackerId, startDateString, endDateString)
                    .subscribeAndObserveSingle()
            addDisposable(
                signal.safeSubscribeSingle(
                    onSuccess = HistoryDashboardDataHandler(this),
                    onError = { HistoryDashboardErrorHandler(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) }
                )
            )
        }
    }

    /**
     * Uses the same dateFormatter that set selectedDateString, so both sides of the equality have
     * one format, then orders the matches with BloodSaturationDateComparator.
     */
    internal fun filterBySelectedDate() = measurements.filter {
            zendaRaDateFormatter.dateFormatter.format(it.measurementDate) == selectedDateString
        }.sortedWith(BloodSaturationDateComparator())

    /**
     * Parses a yyyy-MM-dd string in the US locale, adds the days on a calendar, and formats the
     * result back the same way. The calendar carries overflow, so adding seven days to the 28th of
     * a 31-day month gives the 4th of the next month.
     */
    private fun shiftDate(days: Int, previousDate: String): String {
        val shiftingCalendar = Calendar.getInstance().apply {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            time = format.parse(previousDate) ?: Date()
        }
        shiftingCalendar.add(Calendar.DATE, days)
        return shiftingCalendar.let {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            format.format(it.time)
        }
    }

    /**
     * Day selection and the week toggle only rebuild the details view, week navigation also
     * reloads data, and any other intent is ignored.
     */
    fun handleIntent(intent: SaturationHistoryIntent) {
        when (intent) {
            is SelectedDateIntent -> {
                selectedDateString = zendaRaDateFormatter.dateFormatter.format(intent.entry.measurementDate)
                setupMeasurementDetailsViews()
            }
            ToggleWeekViewIntent -> {
                isWeekView = !isWeekView
                setupMeasurementDetailsViews()
            }
            NextWeekIntent -> {
                shiftWeek(7)
            }
            PreviousWeekIntent -> {
                shiftWeek(-7)
            }
            else -> {
                // no op
            }
        }
    }

    private fun setupMeasurementDetailsViews() {
        if (isWeekView) {
            setViewState(HistoryExpandedDetailsReducer(this))
        } else {
            setViewState(HistoryMeasureDetailsReducer(this))
        }
    }

    /**
     * Both bounds move by the same number of days, so the window length stays fixed; the chart
     * reducer is applied before the new data is requested.
     */
    private fun shiftWeek(days: Int) {
        startDateString = shiftDate(days, startDateString)
        endDateString = shiftDate(days, endDateString)
        showNewWeekChart()
        getBloodSaturationDashboardData()
    }

    private fun showNewWeekChart() {
        setViewState(HistoryNewWeekChartReducer(this))
    }

    /**
     * Parsed with backendDateFormatter rather than the yyyy-MM-dd pattern used by shiftDate; if
     * parse returns null, the current time is used.
     */
    internal val endDate: Date
        get() = zendaRaDateFormatter.backendDateFormatter.parse(endDateString) ?: Date()

    internal val startDate: Date
        get() = zendaRaDateFormatter.backendDateFormatter.parse(startDateString) ?: Date()
}
