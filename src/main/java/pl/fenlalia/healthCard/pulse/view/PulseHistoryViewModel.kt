/*
 * Keeps the pulse history screen's week window, fetched measurements and details panel state, and
 * turns user intents into view-state updates through reducer objects. A selected day filters the
 * stored measurements, and a toggle flips between collapsed and expanded details. Two further
 * intents move the window seven days forward or back and then refetch from the repository.
 * gpsTracker, startDate and endDate are lateinit, so a week shift or fetch made before they are
 * assigned throws.
 */
package pl.fenlalia.healthCard.pulse.view

import app.zendara.MeasurementLimits
import pl.fenlalia.gjd.healthCard.pulse.view.DetailsReducer
import pl.fenlalia.gjd.healthCard.pulse.view.ExpandedDetailsReducer
import pl.fenlalia.gjd.healthCard.pulse.view.FetchErrorReducer
import pl.fenlalia.gjd.healthCard.pulse.view.FetchSuccessReducer
import pl.fenlalia.gjd.healthCard.pulse.view.NewWeekChartReducer
import app.health2.ZendaRaItem
import app.notifications3.NetworkErrorHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import localizable.LocalizableProvider
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter
import pl.fenlalia.gjd.utils.BaseViewModel

class PulseHistoryViewModel(
    private val healthCardRepository: HealthCardRepository,
    internal val zendaRaAttributes: MeasurementLimits,
    internal val zendaRaDateFormatter: ZendaRaDateFormatter,
    internal val defaultErrorHandler: NetworkErrorHandler,
    internal val localizableProvider: LocalizableProvider
) :
    BaseViewModel<PulseHistoryScreenViewState>(PulseHistoryScreenViewState()) {

    lateinit var gpsTracker: GpsTracker
    lateinit var startDate: String
    lateinit var endDate: String
    /**
     * Remembers which details reducer to use, so a new date selection keeps the panel collapsed or
     * expanded as it was.
     */
    private var detailsExpanded = false
    internal var selectedDate: String? = null
    internal val measurements: MutableList<ZendaRaItem> = mutableListOf()

    /**
     * Starts at -1 and is passed unchanged to the repository call in getBloodPulseDashboardData.
     */
    var trackerId: TrackerId = TrackerId(-1)

    fun onIntent(intent: PulseStatusMarker) {
        if (intent is SelectedDateIntent) {
            // Stored as a day string so that getMeasurementsForSelectedDate can match measurements
            // by calendar day.
            selectedDate = zendaRaDateFormatter.dateFormatter.format(intent.entry.measurementDate)
            if (detailsExpanded) setViewState(ExpandedDetailsReducer(this))
            else setViewState(DetailsReducer(this))
        } else if (intent == PulseIdleState.INSTANCE) {
            // Each PulseIdleState flips the panel, so two in a row bring it back to its previous
            // state.
            detailsExpanded = !detailsExpanded
            if (detailsExpanded) setViewState(ExpandedDetailsReducer(this))
            else setViewState(DetailsReducer(this))
        } else if (intent == PulseLoadingState.INSTANCE) {
            shiftWeek(7)
        } else if (intent == PulseErrorState.INSTANCE) {
            shiftWeek(-7)
        }
    }

    /**
     * Compares formatted day strings rather than timestamps, so two measurements taken at
     * different times on the same day both match. The result is a new list ordered by
     * PulseHistoryComparator.
     */
    internal fun getMeasurementsForSelectedDate(): List<ZendaRaItem> {
        val result: MutableList<ZendaRaItem> = ArrayList()

        for (measurement in measurements) {
            if (zendaRaDateFormatter.dateFormatter.format(measurement.measurementDate) == selectedDate)
                result.add(measurement)
        }
        return result.sortedWith(PulseHistoryComparator())
    }

    /**
     * Both bounds move before the reducer and the fetch run, so the chart and the request both see
     * the new window.
     */
    private fun shiftWeek(days: Int) {
        startDate = shiftDate(days, startDate)
        endDate = shiftDate(days, endDate)
        setViewState(NewWeekChartReducer(this))
        getBloodPulseDashboardData()
    }

    /**
     * Calendar.add carries into the next month, so adding 7 to day 28 of a 30-day month gives day
     * 5 of the following month. A negative count carries backwards the same way.
     */
    private fun shiftDate(days: Int, date: String): String {
        val calendar = Calendar.getInstance()
        calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(date)
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(calendar.time)
    }

    fun getBloodPulseDashboardData() {
        // Errors that are not already a NetworkError are wrapped in UnknownApiError, so
        // FetchErrorReducer only ever receives a NetworkError.
        addDisposable(
            healthCardRepository.getBloodParamsDashboardData(
                trackerId,
                startDate,
                endDate,
                gpsTracker.functionAccess?.trackerCalibration
            )
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(onSuccess = FetchSuccessReducer(this), onError = { FetchErrorReducer(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) })
        )
    }
}
