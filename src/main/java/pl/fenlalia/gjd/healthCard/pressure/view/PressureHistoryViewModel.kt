/*
 * Holds the state of the pressure history screen: a start and end date, the watch they belong to,
 * and a list of measurements that reducers turn into view states. initialize must run first,
 * because it fills the lateinit fields that getBloodPressureDashboardData reads. Each load
 * dismisses the dialog, fetches the range from the repository, and passes the result to
 * DashboardSuccessHandler or DashboardErrorHandler. handleIntent shifts the range by seven days,
 * toggles the expanded details, or selects a day whose measurements filterByDate returns in
 * timestamp order.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.zendara.MeasurementLimits
import app.notifications3.NetworkErrorHandler
import app.health2.ZendaRaItem
import localizable.LocalizableProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.androidutils.errors.NetworkError
import app.util.toTrackerId
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

class PressureHistoryViewModel(
    private val healthCardRepository: HealthCardRepository,
    internal val zendaRaAttributes: MeasurementLimits,
    internal val zendaRaDateFormatter: ZendaRaDateFormatter,
    internal val defaultErrorHandler: NetworkErrorHandler,
    internal val localizableProvider: LocalizableProvider,
) : BaseViewModel<PressureHistoryScreenViewState>(PressureHistoryScreenViewState()) {

    /**
     * Set by initialize; reading gpsTracker, startDate or endDate before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gpsTracker: GpsTracker
    lateinit var startDate: String
    /**
     * Both dates must be in yyyy-MM-dd form, because shiftWeek parses them with that pattern.
     */
    lateinit var endDate: String

    /**
     * Toggled by NavigateToHistory and used to pick the details reducer when a date is selected.
     */
    private var expanded = false
    /**
     * Holds the selected day as formatted by zendaRaDateFormatter and is compared as a string in
     * filterByDate. While it is null, no formatted date equals it, so filterByDate returns an
     * empty list.
     */
    internal var selectedDate: String? = null

    /**
     * Holds TrackerId(-1) until initialize replaces it.
     */
    var trackerId: TrackerId = TrackerId(-1)

    /** Takes the screen's watch and week from its navigation argument, then loads that week. */
    fun initialize(initData: MeasurementHistoryInitData) {
        startDate = initData.startDate
        endDate = initData.endDate
        trackerId = initData.trackerIdHolder.toTrackerId()
        gpsTracker = localizableProvider.getGpsTrackerByTrackerId(trackerId)
        getBloodPressureDashboardData()
    }

    /**
     * filterByDate reads this list to pick out one day's measurements.
     */
    internal val measurements = mutableListOf<ZendaRaItem>()

    fun getBloodPressureDashboardData() {
        // DismissDialogReducer runs before every request, on the first load and on each week
        // shift.
        setViewState(DismissDialogReducer)
        // driverScope is null when the watch has no functionAccess. Errors that are not a
        // NetworkError are wrapped in NetworkError.UnknownApiError, so DashboardErrorHandler
        // always receives a NetworkError.
        addDisposable(
            healthCardRepository.getBloodParamsDashboardData(
                trackerId = trackerId,
                startDate = startDate,
                endDate = endDate,
                driverScope = gpsTracker.functionAccess?.trackerCalibration,
            )
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(
                    onSuccess = DashboardSuccessHandler(this),
                    onError = { DashboardErrorHandler(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                ),
        )
    }

    /**
     * Intents other than the four checked here are ignored. Selecting a date keeps the current
     * expanded state, while NavigateToHistory flips it and then picks the reducer the same way.
     */
    fun handleIntent(intent: PressureNavigationEvent) = with(intent) {
        if (intent is SelectedDateIntent) {
            // Formats the date with the same formatter that filterByDate applies to each
            // measurement, so the two strings are comparable.
            selectedDate = zendaRaDateFormatter.dateFormatter.format(intent.entry.measurementDate)
            if (expanded) {
                setViewState(ExpandedMeasureDetailsReducer(this@PressureHistoryViewModel))
            } else {
                setViewState(MeasureDetailsReducer(this@PressureHistoryViewModel))
            }
        } else if (intent == NavigateToHistory.INSTANCE) {
            expanded = !expanded
            if (expanded) {
                setViewState(ExpandedMeasureDetailsReducer(this@PressureHistoryViewModel))
            } else {
                setViewState(MeasureDetailsReducer(this@PressureHistoryViewModel))
            }
        } else if (intent == NavigateToResult.INSTANCE) {
            // NavigateToResult moves the range one week forward and NavigateBackEvent moves it one
            // week back.
            shiftWeek(7)
        } else if (intent == NavigateBackEvent.INSTANCE) {
            shiftWeek(-7)
        }
    }

    /**
     * Both ends move by the same number of days, so the range keeps its length. The chart's date
     * range is updated before the new data is requested.
     */
    private fun shiftWeek(shift: Int) {
        startDate = addDays(shift, startDate)
        endDate = addDays(shift, endDate)
        setViewState(ChartDateRangeReducer(this))
        getBloodPressureDashboardData()
    }

    companion object {

        /**
         * Keeps the measurements whose formatted measurementDate equals selectedDate, then sorts
         * them with MeasurementTimestampComparator.
         */
        fun filterByDate(viewModel: PressureHistoryViewModel): List<ZendaRaItem> {
            return viewModel.run {
                measurements.filter { item -> zendaRaDateFormatter.dateFormatter.format(item.measurementDate) == selectedDate }.sortedWith(
                    MeasurementTimestampComparator(),
                )
            }
        }

        private fun addDays(days: Int, startDate: String): String {
            val cal = Calendar.getInstance()
            // A string that is not in yyyy-MM-dd form makes parse throw ParseException.
            cal.time = SimpleDateFormat("yyyy-MM-dd").parse(startDate)
            // Calendar carries overflow into the month and year: adding 7 to day 28 of a 30-day
            // month gives day 5 of the next month, and negative values step back the same way.
            cal.add(Calendar.DAY_OF_MONTH, days)

            // Locale.US keeps the digits ASCII whatever the device locale is.
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
        }
    }
}
