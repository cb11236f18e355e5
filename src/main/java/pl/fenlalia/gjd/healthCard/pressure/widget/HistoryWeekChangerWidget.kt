/*
 * Shows a chart's date range and lets the user step through it or pick a new one: a label for the
 * current range, arrow buttons, and an optional Material date range picker. Callers push ViewState
 * objects into renderViewState. An InitializeViewState wires the two arrows. Each
 * ChartDateRangeViewState builds the picker if it is missing, sets arrow visibility and writes the
 * label. The label comes from one of two paths chosen by useExpandedDateFormatter: archiver sorts
 * the range into day, last-week, month or other buckets using injected formatters, while the plain
 * path builds month or day strings inline.
 */
package pl.fenlalia.gjd.healthCard.pressure.widget

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import app.pressure.WeekChangeClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util.AppUtils
import app.ui.extensions.show
import app.pressure.ChartDateRangeViewState
import app.pressure.InitializeViewState
import app.pressure.ViewState
import app.history.DateRangeFormatter
import app.history.DateFormatters
import app.history.LastWeekBucket
import app.history.OtherBucket
import app.history.OtherDayType
import app.history.SingleDayEntry
import app.history.TodayBucket
import history.TwoDaysAgoBucket
import app.history.WeekDayType
import app.history.WholeMonthBucket
import app.history.YesterdayBucket
import app.model2.DateRange
import dates.isWithinLastWeek
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetHistoryWeekChangerBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class HistoryWeekChangerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    private val viewBinding
        by ViewBindingDelegate(WidgetHistoryWeekChangerBinding::class.java, this)

    /**
     * Injected lazily on first access, from the Koin instance that getKoin returns.
     */
    private val baseDateFormatter: DateFormatters by inject()

    /**
     * Supplies the single-day, month, day-month and full date formats that archiver uses.
     */
    private val expandedDateFormatter: DateRangeFormatter by inject()

    /**
     * Neither arrow callback is invoked in the methods shown here, and both stay null until the
     * host assigns them.
     */
    var nextClickListener: ((Int) -> Unit)? = null

    var previousClickListener: ((Int) -> Unit)? = null

    /**
     * Receives the picker's confirmed first and second selections, in that order, as epoch
     * milliseconds. It fires only when a picker exists and its positive button is pressed.
     */
    var onDateRangeSelected: ((Long, Long) -> Unit)? = null

    /**
     * When true, range states are labelled by archiver, step is recomputed, and arrowImageOne
     * hides when the range ends today. When false, the inline label is used and the arrow hides
     * only when the end lies in the future.
     */
    var useExpandedDateFormatter: Boolean = false

    /**
     * Stays null until a range state arrives after enableDatePicker. While it is null, taps on the
     * picker triggers do nothing.
     */
    var datePicker: MaterialDatePicker<Pair<Long, Long>>? = null

    /**
     * Only enableDatePicker sets this and nothing here clears it, so once it is enabled, every
     * null picker gets rebuilt.
     */
    private var datePickerEnabled: Boolean = false

    /**
     * Starts at 7. In expanded mode it becomes the inclusive day count of the last rendered range.
     */
    var step = 7

    override fun getKoin(): Koin = AppUtils.defaultKoinModule()

    /**
     * Must run before the range state whose selection the picker should preselect, since the
     * picker is built only while this flag is set. Both the third arrow and the label open the
     * picker, with an empty fragment tag.
     */
    fun enableDatePicker(supportFragmentManager: FragmentManager) {
        datePickerEnabled = true

        viewBinding.arrowImageThree.show()
        viewBinding.arrowImageThree.setOnClickListener {
            datePicker?.show(supportFragmentManager, "")
        }
        viewBinding.weekLabelText.setOnClickListener {
            datePicker?.show(supportFragmentManager, "")
        }
    }

    /**
     * Any other ViewState subtype matches neither branch and changes nothing.
     */
    fun renderViewState(viewState: ViewState) {
        when (viewState) {
            InitializeViewState.INSTANCE -> {
                // The arrows pass the current span length, forward or back (negated), so the caller can shift
                // the range by that many days. step stays 7 unless the expanded formatter recomputes it.
                viewBinding.arrowImageOne.setOnClickListener(WeekChangeClickListener(this, 0))
                viewBinding.arrowImageTwo.setOnClickListener(WeekChangeClickListener(this, 1))
            }
            is ChartDateRangeViewState -> {
                val start = viewState.startDate
                // Only the plain-label path reads this calendar.
                val endCalendar = Calendar.getInstance().also {
                    it.time = viewState.endDate
                }

                // The picker is built on the first range state and again after an arrow has cleared
                // it (WeekChangeClickListener), so it preselects the range shown then.
                if (datePickerEnabled && datePicker == null) {
                    // Both bounds use the moment the picker is built, so a picker kept past
                    // midnight still blocks the new day. The end limits which months are shown,
                    // and the validator disables days after that moment.
                    val constraints = CalendarConstraints.Builder().apply {
                        setEnd(Calendar.getInstance().timeInMillis)
                        setValidator(
                            DateValidatorPointBackward.before(
                                Calendar.getInstance().timeInMillis
                            )
                        )
                    }

                    datePicker = MaterialDatePicker.Builder.dateRangePicker()
                        .setTitleText(context.resources.getString(R.string.select_range))
                        .setSelection(
                            Pair(
                                viewState.startDate.time,
                                viewState.endDate.time
                            )
                        )
                        .setCalendarConstraints(constraints.build())
                        .build().apply {
                            addOnPositiveButtonClickListener {
                                // The callback receives (first, second), so the start is passed
                                // before the end even though the locals are declared in the other
                                // order.
                                val lastVisibleDay = it.second
                                val firstVisibleDay = it.first
                                onDateRangeSelected?.invoke(firstVisibleDay, lastVisibleDay)
                            }
                        }
                }

                if (useExpandedDateFormatter) {
                    // Expanded mode compares calendar days, so a range ending at any time today
                    // hides arrowImageOne.
                    if (DateUtils.isToday(viewState.endDate.time)) {
                        viewBinding.arrowImageOne.visibility = View.INVISIBLE
                    } else {
                        viewBinding.arrowImageOne.visibility = View.VISIBLE
                    }
                    // Counts whole days between the instants, truncated, plus one for the
                    // inclusive end. Start 1 March 00:00 and end 7 March 00:00 give 6 + 1 = 7, and
                    // an end of 7 March 23:59 still gives 7.
                    step = TimeUnit.DAYS.convert(
                        viewState.endDate.time - viewState.startDate.time,
                        TimeUnit.MILLISECONDS
                    ).toInt() + 1

                    archiver(viewState.startDate, viewState.endDate)
                } else {
                    // Plain mode hides arrowImageOne only when the end instant is after now, so a
                    // range ending today at 00:00 keeps it visible.
                    if (endCalendar.after(Calendar.getInstance())) {
                        viewBinding.arrowImageOne.visibility = View.INVISIBLE
                    } else {
                        viewBinding.arrowImageOne.visibility = View.VISIBLE
                    }

                    viewBinding.weekLabelText.text = DateRange(start, viewState.endDate).let {
                        val calendarStart = Calendar.getInstance().also { calendar ->
                            calendar.time = it.startDate
                        }
                        val calendarEnd = Calendar.getInstance().also { calendar ->
                            calendar.time = it.endDate
                        }
                        // A truncated day difference without the inclusive +1: 1–7 March gives 6
                        // and takes a day branch, while 1–31 March gives 30 and takes the month
                        // branch.
                        val durationInDays = (TimeUnit.DAYS.convert(
                            calendarEnd.time.time - calendarStart.time.time,
                            TimeUnit.MILLISECONDS
                        )).toInt()
                        when {
                            // SimpleDateFormat uses the default locale with the standalone month
                            // pattern, and the result is uppercased with ROOT rules. Only the
                            // start's month is shown, so 15 March–20 April prints MARCH.
                            durationInDays > 7 -> SimpleDateFormat("LLLL")
                                .format(calendarStart.time)
                                .uppercase(Locale.ROOT)
                            // A short range crossing a month boundary: 28 February to 6 March
                            // prints "28 February - 6 March". A null display name falls back to an
                            // empty string.
                            calendarStart.get(Calendar.MONTH) != calendarEnd.get(Calendar.MONTH) -> {
                                String.format(
                                    "%d %s - %d %s",
                                    calendarStart.get(Calendar.DAY_OF_MONTH),
                                    calendarStart.getDisplayName(
                                        Calendar.MONTH,
                                        Calendar.LONG,
                                        Locale.getDefault()
                                    ) ?: "",
                                    calendarEnd.get(Calendar.DAY_OF_MONTH),
                                    calendarEnd.getDisplayName(
                                        Calendar.MONTH,
                                        Calendar.LONG,
                                        Locale.getDefault()
                                    ) ?: ""
                                )
                            }
                            else -> {
                                // Same month: 3 to 9 March prints "3 - 9 March", using the start's
                                // month name.
                                val startDate = calendarStart.get(Calendar.DAY_OF_MONTH)
                                val endDate = calendarEnd.get(Calendar.DAY_OF_MONTH)
                                val startMonth = calendarStart.getDisplayName(
                                    Calendar.MONTH,
                                    Calendar.LONG,
                                    Locale.getDefault()
                                ) ?: ""
                                "%d - %d %s".format(startDate, endDate, startMonth)
                            }
                        }
                    }
                }
            }
        }
    }

    // Describes the range as a single day, the last seven days, a whole month or a plain span.
    private fun archiver(startDate: Date, endDate: Date) {
        val dateRange = DateRange(startDate, endDate)
        // Date equality compares milliseconds, so only a range whose start and end are the same
        // instant counts as a single day.
        val bucket = if (dateRange.startDate == dateRange.endDate) {
            // Shifting the date forward by one or two days tells whether it was yesterday or the day before.
            val dayType = if (DateUtils.isToday(dateRange.startDate.time)) {
                TodayBucket.INSTANCE
            } else if (DateUtils.isToday(dateRange.startDate.time + 86400000L)) {
                YesterdayBucket.INSTANCE
            } else if (DateUtils.isToday(dateRange.startDate.time + 172800000L)) {
                TwoDaysAgoBucket
            } else if (dateRange.startDate.isWithinLastWeek()) {
                WeekDayType(dateRange.startDate)
            } else {
                OtherDayType(dateRange.startDate)
            }
            SingleDayEntry(dayType)
        } else if (TimeUnit.DAYS.convert(
                dateRange.endDate.time - dateRange.startDate.time,
                TimeUnit.MILLISECONDS
            ).toInt() == 6 && DateUtils.isToday(dateRange.endDate.time)
        ) {
            // Reached when the truncated span is exactly six days and the end is today, for
            // example 3 to 9 March with 9 March as today. A seven-day span ending today falls
            // through to the month or other branch.
            LastWeekBucket.INSTANCE
        } else {
            val startCalendar = Calendar.getInstance().also { calendar ->
                calendar.time = dateRange.startDate
            }
            val endCalendar = Calendar.getInstance().also { calendar ->
                calendar.time = dateRange.endDate
            }
            // Counts as a whole month when the range starts on day 1 and ends on the last day of
            // that same month. The label then uses the start date's month.
            if (startCalendar.get(Calendar.DAY_OF_MONTH) == 1 &&
                startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR) &&
                startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH) &&
                endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) == endCalendar.get(Calendar.DAY_OF_MONTH)
            ) {
                // 1 to 30 April qualifies, while 1 to 29 April or 1 March to 30 April become
                // OtherBucket.
                WholeMonthBucket.INSTANCE
            } else {
                OtherBucket.INSTANCE
            }
        }
        // The branches mirror the buckets built above. An unexpected subtype throws
        // NoWhenBranchMatchedException instead of leaving the old label in place.
        viewBinding.weekLabelText.text = when (bucket) {
            is SingleDayEntry -> {
                val dateFormatter = expandedDateFormatter
                when (val dayType = bucket.dayType) {
                    TodayBucket.INSTANCE -> context.getString(R.string.today)
                    YesterdayBucket.INSTANCE -> context.getString(R.string.yesterday)
                    TwoDaysAgoBucket -> context.getString(R.string.two_days_ago)
                    is WeekDayType -> dateFormatter.singleDayFormatter.weekdayFormat.format(
                        dayType.date
                    ).replaceFirstChar {
                        // Uppercases the first character only when it is lowercase, using the
                        // default locale, so weekday names always start with a capital.
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                    is OtherDayType -> dateFormatter.singleDayFormatter.dayFormat.format(dayType.date)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            LastWeekBucket.INSTANCE -> context.getString(R.string.last_week)
            // Formats the start date's month, capitalised the same way as the weekday label.
            WholeMonthBucket.INSTANCE -> expandedDateFormatter.monthFormat.format(dateRange.startDate).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            is OtherBucket -> {
                val startCalendar = Calendar.getInstance().also { calendar ->
                    calendar.time = dateRange.startDate
                }
                val endCalendar = Calendar.getInstance().also { calendar ->
                    calendar.time = dateRange.endDate
                }
                // Ranges within one year format the start with dayMonthFormat and the end with
                // dateFormat. Ranges crossing a year use dateFormat for both ends.
                if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
                    expandedDateFormatter.dayMonthFormat.format(dateRange.startDate) + " - " + expandedDateFormatter.dateFormat.format(
                        dateRange.endDate
                    )
                } else {
                    expandedDateFormatter.dateFormat.format(dateRange.startDate) + " - " + expandedDateFormatter.dateFormat.format(dateRange.endDate)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
