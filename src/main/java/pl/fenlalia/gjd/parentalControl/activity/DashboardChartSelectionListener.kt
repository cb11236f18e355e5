/*
 * Handles a tap on a bar of the dashboard chart: it looks up that day in the activity's stored
 * dashboard response, updates the day labels, the navigation buttons and the usage text, and
 * redraws the same chart as 24 hourly bars. It shares state with
 * ParentalControlFullDashboardActivity. It reads binding and dashboardResponse, writes
 * selectedDate, and uses the activity's date formats, dashboard client and progress dialog
 * handler. It then requests that single day from the server, and the result or error is handled on
 * the main thread for as long as the activity lifecycle allows.
 */
package pl.fenlalia.gjd.parentalControl.activity

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.response.GetFullDashboardResponse

import app.chart2.MinuteAxisFormatter
import app.chart2.TwoDigitAxisFormatter
import app.core.TimeFormatter
import app.dialogs.HtmlUtils

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.ParseException
import java.util.ArrayList
import java.util.Locale

import pl.fenlalia.tracker.beans.Duration
import pl.fenlalia.tracker.beans.Duration2

class DashboardChartSelectionListener(val activity: ParentalControlFullDashboardActivity) : OnChartValueSelectedListener {

    override fun onValueSelected(entry: Entry, highlight: Highlight) {
        // Selections that arrive while the bar chart is not visible are ignored.
        if (activity.binding.barChart.visibility == View.VISIBLE) {
            val deviceData = activity.dashboardResponse
            // The entry's x value is truncated and used as an index into deviceUsage, so bar
            // positions must follow the list order; x = 2.0 selects the third entry.
            // dashboardResponse must already be loaded.
            val selectedDeviceData = deviceData!!.deviceUsage[entry.x.toInt()]
            val usageLimitDuration = Duration(selectedDeviceData.limit)
            var formattedWeekDayName = ""
            try {
                // If the date string does not parse, the catch hides both day labels and skips
                // selectedDate, the description and the next-day button; the rest of this method
                // still runs.
                val date = ParentalControlFullDashboardActivity.isoDateFormat.parse(selectedDeviceData.date)
                activity.selectedDate = selectedDeviceData.date
                formattedWeekDayName = if (DateUtils.isToday(date.time)) activity.getString(R.string.today) else ParentalControlFullDashboardActivity.weekdayDateFormat.format(date)
                // Only the first character is upper-cased, using the default locale.
                formattedWeekDayName = formattedWeekDayName.substring(0, 1).uppercase(Locale.getDefault()) + formattedWeekDayName.substring(1)
                val usageDuration = Duration2(selectedDeviceData.usageTime.toLong())
                activity.findViewById<TextView>(R.id.dayUsageDescription)!!.visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.dayUsageDescription)!!.text = HtmlUtils.fromHtml(
                    activity.getString(
                        R.string.parental_control_day_usage,
                        formattedWeekDayName,
                        TimeFormatter.formatHoursMinutes(usageDuration)
                    )
                )
                // The check compares the label text with the today string, so "next day" is
                // disabled only when the selected day was labelled as today.
                activity.findViewById<View>(R.id.nextDayButton)!!.isEnabled = formattedWeekDayName != activity.getString(R.string.today)
                activity.findViewById<TextView>(R.id.dayTitleText)!!.text = formattedWeekDayName
                activity.findViewById<TextView>(R.id.dayTitleText)!!.visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.dayNameText)!!.text = formattedWeekDayName
                activity.findViewById<TextView>(R.id.dayNameText)!!.visibility = View.VISIBLE
            } catch (e1: ParseException) {
                activity.findViewById<TextView>(R.id.dayNameText)!!.visibility = View.GONE
                activity.findViewById<TextView>(R.id.dayTitleText)!!.visibility = View.GONE
            }
            // This compares the raw date strings, so the today button is updated even when parsing
            // failed above.
            if (ParentalControlFullDashboardActivity.todayString == selectedDeviceData.date) {
                activity.findViewById<View>(R.id.todayButton)!!.visibility = View.GONE
            } else {
                activity.findViewById<View>(R.id.todayButton)!!.visibility = View.VISIBLE
            }
            val hourlyValues = selectedDeviceData.hourlyValues
            val chart = activity.binding.barChart
            val data = ArrayList<BarEntry>()
            // The limit's chart value becomes the y position of the limit line; a value of zero or
            // less draws no line.
            val limit = usageLimitDuration.chartValue

            // One bar per hour; hours without usage get an empty bar
            for (i in 0 until 24) {
                val iString = i.toString()
                // Hours are keyed by unpadded strings, so hour 7 is looked up as "7" and not "07".
                val hourUsage = hourlyValues[iString]
                if (hourUsage != null) {
                    val duration = Duration(hourUsage)
                    data.add(BarEntry(i.toFloat(), duration.chartValue))
                } else {
                    data.add(BarEntry(i.toFloat(), 0f))
                }
            }

            // The axis maximum set by an earlier selection is cleared, but it is pinned again to
            // the 0..1 range near the end of this setup.
            chart.axisLeft.resetAxisMaximum()
            val dataSet = BarDataSet(data, activity.getString(R.string.dashboard_chart_usage))
            dataSet.setDrawValues(false)
            dataSet.color = activity.resources.getColor(R.color.dashboard_chart_bar)
            dataSet.isHighlightEnabled = false
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSet)
            val barData = BarData(dataSets)
            // A width of 0.5 x units leaves half of each hour slot empty between bars.
            barData.barWidth = 0.5f
            chart.data = barData
            chart.setFitBars(true)
            chart.setPinchZoom(false)
            chart.description = null
            chart.legend.isEnabled = false
            chart.isDoubleTapToZoomEnabled = false
            chart.axisRight.isEnabled = false
            // Limit lines from the previous selection are removed first, so repeated taps do not
            // stack lines.
            chart.axisLeft.removeAllLimitLines()
            chart.axisLeft.setDrawAxisLine(false)
            chart.axisLeft.setLabelCount(5, true)
            chart.axisLeft.enableGridDashedLine(10f, 10f, 10f)
            if (limit > 0) {
                val ll1 = LimitLine(limit, "Limit")
                ll1.labelPosition = LimitLabelPosition.RIGHT_BOTTOM
                ll1.enableDashedLine(10f, 10f, 10f)
                ll1.lineColor = Color.RED
                ll1.textColor = Color.RED
                chart.axisLeft.addLimitLine(ll1)
            }
            chart.xAxis.position = XAxisPosition.BOTTOM
            chart.xAxis.setDrawGridLines(false)
            chart.xAxis.setDrawAxisLine(false)
            chart.axisLeft.valueFormatter = MinuteAxisFormatter()
            chart.xAxis.valueFormatter = TwoDigitAxisFormatter()
            // The left axis is fixed to 0..1 after the data is set, so bar and limit chart values
            // are shown against that range.
            chart.axisLeft.axisMaximum = 1f
            chart.axisLeft.axisMinimum = 0f
            chart.animateY(1000)
            // Loads the data of the selected day only; the progress dialog closes on either outcome
            val progressConfig = activity.progressDialogHandler.requestProgressDialog()
            // The same date is passed as both start and end, so only the selected day is
            // requested.
            activity.dashboardClient.fetchDashboard(activity.localizable, selectedDeviceData.date, selectedDeviceData.date)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(autoDisposable<GetFullDashboardResponse>(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
                .subscribe(
                    FullDashboardDayResponseHandler(activity, progressConfig),
                    { error: Throwable ->
                        progressConfig.config.dispose()
                        // On error the progress dialog is closed here before delegating; on
                        // success FullDashboardDayResponseHandler receives progressConfig to do
                        // the same.
                        FullDashboardDayErrorHandler(activity)(error)
                    }
                )
        }
    }

    /**
     * Clearing the selection leaves the current day views and chart unchanged.
     */
    override fun onNothingSelected() {

    }
}
