package helpers

import android.content.Context
import app.chart2.UsageChartBuilder
import com.github.mikephil.charting.charts.BarChart
import pl.fenlalia.tracker.beans.Duration
import pl.fenlalia.tracker.beans.UsageData

/** The parental dashboard's usage chart. */
object UsageChartBinder {

    /**
     * Draws the reported days' usage as the chart's bars (hours) with the day's [limit] (seconds; none when 0) as its
     * line, the axis reaching up to the line; returns the latest day's usage in seconds. [total], the usage shown above
     * the chart, is not drawn. With no days reported the chart stays empty.
     */
    fun bind(context: Context, usageData: UsageData?, chart: BarChart, total: Long, limit: Int, isParent: Boolean): Long {
        val days = usageData?.deviceUsage ?: return 0L
        val limitHours = Duration(limit).hours
        UsageChartBuilder.drawUsageChart(context, usageData, chart, limitHours, 0f, isParent)
        chart.axisLeft.axisMaximum = maxOf(chart.axisLeft.axisMaximum, Math.ceil(limitHours.toDouble()).toFloat())
        return days.lastOrNull()?.usageTime?.toLong() ?: 0L
    }
}
