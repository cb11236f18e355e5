package pl.fenlalia.gjd.parentalControl.activity

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.chart2.UsageChartBuilder
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.uber.autodispose.autoDispose
import app.core.ProgressDialogBuilder
import app.core.TimeFormatter
import app.settings.AppUtils
import app.dialogs.HtmlUtils
import app.dialogs.ThemeAttrs
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.android.ext.android.inject
import app.parentalcontrol.FullDashboardClickListener
import app.parentalcontrol.ParentalControlAppListAdapter
import app.parentalcontrol.ParentalControlBaseActivity
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Duration2
import pl.fenlalia.gjd.communication.frames.response.GetFullDashboardResponse
import pl.fenlalia.gjd.databinding.ActivityParentalControlFullDashboardBinding
import pl.fenlalia.gjd.image.AppIconProvider
import pl.fenlalia.gjd.network.ErrorHandler
import pl.fenlalia.gjd.parentalControl.client.FullDashboardClient
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * Displays child phone full dashboard usage for given period:
 *
 * 1. Day details string
 * 2. Week activity chart period list of each application usage
 */
class ParentalControlFullDashboardActivity : ParentalControlBaseActivity() {

    /**
     * Holds reference to received full dashboark response
     */
    var dashboardResponse: GetFullDashboardResponse? = null

    /**
     * Recycler view adapter for list of applications usage
     */
    private var usageAdapter: ParentalControlAppListAdapter? = null

    /**
     * Sum of all application usage duration
     */
    var totalUsage: Duration2? = null

    /**
     * Scheduled disposable for automatic frequent refresh. NULL if none.
     */
    private var refreshDisposable: Disposable? = null

    /**
     * Iso formatted selected date
     */
    var selectedDate: kotlin.String = ""

    /**
     * Reference to App Icon provider from DI
     */
    private val appIconProvider: AppIconProvider by inject()

    /**
     * Holds reference to dashboard request makr client
     */
    val dashboardClient = FullDashboardClient(GJDApplication.getInstance())

    /**
     * Loading dialog. Used from Rx to show or hide progress dialog.
     */
    val progressDialogHandler: ProgressDialogBuilder by lazy {
        ProgressDialogBuilder(
            this
        )
    }

    /**
     * Holds reference to view binding
     */
    val binding: ActivityParentalControlFullDashboardBinding by lazy(NONE) {
        ActivityParentalControlFullDashboardBinding.inflate(layoutInflater)
    }

    /**
     * Handles step next and back from chart click.
     */
    fun stepHighlight(isForward: Boolean) {
        // In week mode (segment 1) the whole week is stepped with no bar highlighted. In day mode
        // the highlighted bar moves by one and crosses into the neighbouring week at the edges.
        // With 7 entries, stepping forward from x=6 gives 7, which is not below 7, so the next
        // week loads with x=0 highlighted.
        try {
            if (binding.segmentedControl.lastSelectedAbsolutePosition == 1) { // step week
                loadWeek(Int.MIN_VALUE, isForward)
            } else { // step day
                val xCount = (binding.weeklyBarChart.data as BarData).getDataSetByIndex(0).entryCount
                val currentXPosition =
                    binding.weeklyBarChart.highlighted[0].x.toInt() + if (isForward) 1 else -1

                if (currentXPosition < 0) { // move to previous week
                    // Stepping back from x=0 lands on the last bar of the previous week.
                    loadWeek(xCount - 1, false)
                } else if (currentXPosition >= xCount) { // move to next week
                    loadWeek(0, true)
                } else {
                    binding.weeklyBarChart.highlightValue(currentXPosition.toFloat(), 0)
                }
            }
        } catch (ignored: ParseException) {
        }
    }

    /**
     * Loads new week data.
     *
     * @param highlightDay New week day X value or MIN_VALUE for none.
     * @param isForward Next week if TRUE or Previous week if FALSE.
     */
    @Throws(ParseException::class)
    fun loadWeek(highlightDay: Int, isForward: Boolean) {
        // Starts from the shown week's first day, or from the current date when no response
        // has arrived yet or its headline parses to null. The result is a seven-day span: the
        // first day plus six.
        val calendar = currentCalendar.clone() as Calendar

        if (dashboardResponse != null) {
            // headline and subheadline hold the requested range because loadDashboard writes them
            // into the response.
            val firstDay = isoDateFormat.parse(dashboardResponse!!.headline)
            if (firstDay != null) {
                calendar.setTime(firstDay)
            }
        }
        calendar.add(Calendar.DAY_OF_YEAR, if (isForward) 7 else -7)

        val firstDayOfWeek = isoDateFormat.format(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, 6)
        val lastDayOfWeek = isoDateFormat.format(calendar.time)

        loadDashboard(highlightDay, firstDayOfWeek, lastDayOfWeek)
    }

    /**
     * Updates date label.
     */
    fun updateDateLabel() {
        try {
            val firstDay = isoDateFormat.parse(dashboardResponse!!.headline)
            val lastDay = isoDateFormat.parse(dashboardResponse!!.subheadline)
            // Only the month number is compared. That is enough because both ends lie at most six
            // days apart. When the months match, the first date shows just the day, as in "03 - 09
            // <month>".
            val sameMonthName =
                monthFormat.format(firstDay!!) == monthFormat.format(lastDay!!)
            val firstDayDate: kotlin.String = if (sameMonthName) {
                dayOfMonthFormat.format(firstDay)
            } else {
                dayMonthFormat.format(firstDay)
            }
            val lastDayDate = dayMonthFormat.format(lastDay)
            val dateText = String.format(Locale.getDefault(), "%s - %s", firstDayDate, lastDayDate)

            binding.root.findViewById<TextView>(R.id.legendText)!!.text = dateText
            binding.root.findViewById<TextView>(R.id.subtitleText)!!.text = dateText
            binding.root.findViewById<TextView>(R.id.legendText)!!.visibility = View.VISIBLE
            binding.root.findViewById<TextView>(R.id.subtitleText)!!.visibility = View.VISIBLE
        } catch (ignored: ParseException) {
            // Only the legend is hidden here. The subtitle keeps its previous text.
            binding.root.findViewById<TextView>(R.id.legendText)!!.visibility = View.GONE
        }
    }

    /**
     * Loads dashboard data from the server and initializes it.
     *
     * @param highlightDay Day high light position
     * @param headline First week day
     * @param subheadline Last week day
     */
    fun loadDashboard(highlightDay: Int, headline: kotlin.String, subheadline: kotlin.String) {
        val single =
            dashboardClient
                .fetchDashboard(localizable, headline, subheadline)
                .observeOn(AndroidSchedulers.mainThread())

        val progressConfig = progressDialogHandler.requestProgressDialog()

        single
            .autoDispose(AndroidLifecycleScopeProvider.from(lifecycle))
            .subscribe(
                { response: GetFullDashboardResponse ->
                    response.headline = headline
                    response.subheadline = subheadline
                    dashboardResponse = response
                    totalUsage = Duration2(response.duration)
                    // The shown week's label between the arrows, in the day view too
                    updateDateLabel()

                    // sum of all day duration
                    val total = UsageChartBuilder.drawUsageChart(
                        this,
                        response,
                        binding.weeklyBarChart,
                        totalUsage!!.value.toFloat(),
                        0f,
                        true
                    )

                    val totalWeekDuration = Duration2(total)
                    binding.root.findViewById<TextView>(R.id.footerText)!!.text =
                        HtmlUtils.fromHtml(
                            getString(
                                R.string.total_usage,
                                TimeFormatter.formatHoursMinutes(totalWeekDuration)
                            )
                        )
                    // Segment 0 is the day view. A non-negative highlightDay selects that bar.
                    // Int.MIN_VALUE falls back to today's bar.
                    if (binding.segmentedControl.lastSelectedAbsolutePosition == 0) { // day view
                        if (highlightDay >= 0) {
                            binding.weeklyBarChart.highlightValue(highlightDay.toFloat(), 0)
                        } else {
                            highlightToday()
                        }
                    } else { // week view
                        showDayView()
                    }
                    binding.loadingDialog.visibility = View.GONE
                    // The progress dialog is released in this success path.
                    progressConfig.config.dispose()
                },
                { error: Throwable ->
                    binding.loadingDialog.visibility = View.GONE
                    progressConfig.config.dispose()
                    ErrorHandler.dialogErrorHandler(
                        this
                    )(error)
                })
    }

    /**
     * Handles today day selection. If today is outside current week days displayed on the chart, loads week that includes today.
     */
    fun highlightToday() {
        try {
            val firstDay = isoDateFormat.parse(dashboardResponse!!.headline)
            // currentCalendar is read from the clock on each access, so "today" here advances
            // while the process lives.
            val calendar = currentCalendar.clone() as Calendar
            calendar.time = firstDay!!
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            val lastDay = isoDateFormat.parse(dashboardResponse!!.subheadline)
            val lastDayCalendar = currentCalendar.clone() as Calendar
            lastDayCalendar.time = lastDay!!
            AppUtils.setEndOfDay(lastDayCalendar)

            // today is in range
            if (calendar.timeInMillis <= currentCalendar.timeInMillis &&
                lastDayCalendar.timeInMillis >= currentCalendar.timeInMillis
            ) {
                binding.barChart.visibility = View.VISIBLE
                binding.root.findViewById<TextView>(R.id.footerText)!!.visibility = View.GONE
                val dayOfWeek = currentCalendar[Calendar.DAY_OF_WEEK]
                val firstDayOfWeek = Calendar.getInstance().firstDayOfWeek
                // The bar index is the weekday offset from the locale's first day, wrapped into
                // 0..6. Example: week starting MONDAY (2), today SUNDAY (1): 1 - 2 = -1, plus 7
                // gives 6.
                binding.weeklyBarChart.highlightValue(
                    (if (dayOfWeek - firstDayOfWeek < 0) dayOfWeek - firstDayOfWeek + 7 else dayOfWeek - firstDayOfWeek).toFloat(),
                    0,
                    true
                )
                setBarColor(
                    ThemeAttrs.getThemeColor(
                        com.google.android.material.R.attr.colorPrimary,
                        this
                    )
                )
                binding.root.findViewById<TextView>(R.id.legendText)!!.text = getString(R.string.day_usage)
            } else { // today is outside given range -> load week with today
                // weekRange is built from the same currentCalendar, so the reloaded week contains
                // the date that was out of range here.
                val week = weekRange

                // start do request to the server
                loadDashboard(Int.MIN_VALUE, week.first, week.second)
            }
        } catch (ignored: ParseException) {
        }
    }

    /**
     * Displays week usage view with the list of application usage.
     */
    fun showDayView() {
        // In the week view (segment 1) the date label is refreshed before the list is shown.
        if (binding.segmentedControl.lastSelectedAbsolutePosition == 1) this.updateDateLabel()

        binding.barChart.visibility = View.GONE
        binding.loadingDialog.visibility = View.GONE
        binding.root.findViewById<TextView>(R.id.titleText)!!.text =
            HtmlUtils.fromHtml(
                getString(
                    R.string.total,
                    TimeFormatter.formatHoursMinutes(totalUsage!!)
                )
            )
        binding.root.findViewById<TextView>(R.id.footerText)!!.visibility = View.VISIBLE
        setBarColor(resources.getColor(R.color.colorWelsaVel))

        val usageData = dashboardResponse!!.applicationUsage

        setUsageList(usageData)

        // This compares the first day of the current week with the shown week. The empty text and
        // firstIcon state depend only on whether the current week is displayed.
        val calendar = currentCalendar.clone() as Calendar
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        if (isoDateFormat.format(calendar.time) == dashboardResponse!!.headline) {
            binding.root.findViewById<TextView>(R.id.emptyText)!!.visibility = View.GONE
            binding.previous.setEnabled(false)
            updateDateLabel()
        } else {
            binding.root.findViewById<TextView>(R.id.emptyText)!!.visibility = View.VISIBLE
            binding.previous.setEnabled(true)
        }
    }

    /**
     * The first segment: the day view, on today's bar.
     */
    fun selectFirstSegment() {
        highlightToday()
    }

    /**
     * The second segment: the week view with its list of application usage.
     */
    fun selectSecondSegment() {
        showDayView()
    }

    /**
     * Sets given color to the chart bars.
     */
    fun setBarColor(color: Int) {
        // Only the first data set is recoloured. invalidate plus requestLayout make the chart
        // redraw with the new colour.
        val set1 = binding.weeklyBarChart.barData.getDataSetByIndex(0) as BarDataSet
        set1.color = color
        binding.weeklyBarChart.invalidate()
        binding.weeklyBarChart.requestLayout()
    }

    /**
     * Fills list with given data.
     *
     * @param usageData List of application usage data
     */
    fun setUsageList(usageData: List<ParentalControlApplication>) {
        usageAdapter = ParentalControlAppListAdapter(
            usageData, this,
            localizable.id, appIconProvider
        )
        binding.recycler.adapter = usageAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            46 -> {
                // The list is refreshed whatever the result. A returned application is merged into
                // the adapter first.
                if (resultCode == -48
                    && data != null && data.hasExtra("pl.fenlalia.gjd.IntentExtras.APPLICATION")
                ) {
                    val application =
                        data.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.APPLICATION") as ParentalControlApplication
                    usageAdapter?.updateApplication(application)
                }
                if (binding.recycler.adapter != null) binding.recycler.adapter!!.notifyDataSetChanged()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = getString(R.string.statistics_of_client_title, localizable.name)
        refreshDisposable?.dispose()
        // The first tick comes 60 s after creation, then one every 60 s, delivered on the main
        // thread. The shared SimpleDateFormat instances are not thread-safe, so they are only used
        // from the main thread here.
        refreshDisposable =
            Observable.interval(
                60,
                60,
                TimeUnit.SECONDS,
                Schedulers.computation()
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(lifecycle))
                .subscribe { unit ->
                    if (dashboardResponse != null) {
                        // This uses the live clock. A week other
                        // than the real current one is never auto-refreshed.
                        val calendar = Calendar.getInstance()
                        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
                        val previousVisibleFirstDay =
                            isoDateFormat.format(calendar.time)
                        if (previousVisibleFirstDay != (dashboardResponse?.headline ?: "")) return@subscribe
                    }
                    // reload only when today or no date is selected
                    if (todayString == selectedDate || selectedDate.length == 0) {
                        // The progress bar is hidden again in loadDashboard's success handler.
                        binding.loadingDialog.visibility = View.VISIBLE
                        val week = weekRange

                        // start do request to the server
                        loadDashboard(Int.MIN_VALUE, week.first, week.second)
                    }
                }

        val week = weekRange

        // start do request to the server
        loadDashboard(Int.MIN_VALUE, week.first, week.second)

        // init chart
        binding.weeklyBarChart.setDragEnabled(false)
        binding.weeklyBarChart.setOnChartValueSelectedListener(
            DashboardChartSelectionListener(this)
        )
        binding.root.findViewById<TextView>(R.id.emptyText)!!.setOnClickListener(
            FullDashboardClickListener(
                this,
                0
            )
        )


        //switch listener
        binding.segmentedControl.setSelectedSegment(0)
        binding.segmentedControl?.setOnSegmentSelectRequestListener { segment ->
            // Position 0 selects the first segment; any other position selects the second. The
            // selection is always accepted.
            if (segment.absolutePosition == 0) {
                selectFirstSegment()
                findViewById<TextView>(R.id.segmentTitle)!!.setText(R.string.parental_control_segment_first)
            } else {
                selectSecondSegment()
                findViewById<TextView>(R.id.segmentTitle)!!.setText(R.string.parental_control_segment_second)
            }
            true
        }
        binding.previous.setOnClickListener(
            FullDashboardClickListener(
                this,
                1
            )
        )
        binding.previous2.setOnClickListener(
            FullDashboardClickListener(
                this,
                2
            )
        )
        binding.root.findViewById<View>(R.id.nextDayButton)!!.setOnClickListener(
            FullDashboardClickListener(
                this,
                1
            )
        )
        binding.root.findViewById<View>(R.id.todayButton)!!.setOnClickListener(
            FullDashboardClickListener(
                this,
                0
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshDisposable?.dispose()
    }

    companion object {
        /**
         * Holds reference to cached date formats
         */
        val isoDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val weekdayDateFormat = SimpleDateFormat("EEEE, dd MMMM")
        private val monthFormat = SimpleDateFormat("MM")
        private val dayMonthFormat = SimpleDateFormat("dd MMMM")
        private val dayOfMonthFormat = SimpleDateFormat("dd")

        /**
         * Holds today date string
         */
        private val currentCalendar: Calendar
            get() = Calendar.getInstance()
        val todayString: kotlin.String
            get() = isoDateFormat.format(currentCalendar.time)

        /**
         * Recomputed on each access from the current date. The week starts on the default locale's
         * first weekday and ends six days later, inclusive.
         */
        private val weekRange: Pair<kotlin.String, kotlin.String>
            /**
             * Returns first and last day of the current week.
             */
            get() {
                val firstDay = currentCalendar.clone() as Calendar
                firstDay.set(Calendar.DAY_OF_WEEK, firstDay.firstDayOfWeek)

                val lastDay = firstDay.clone() as Calendar
                lastDay.add(Calendar.DAY_OF_YEAR, 6)

                // chart shows full dashboard information for whole week
                val headline = isoDateFormat.format(firstDay.time)
                val subheadline = isoDateFormat.format(lastDay.time)

                return Pair(headline, subheadline)
            }
    }

}
