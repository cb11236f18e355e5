/*
 * Sets up a line chart with a hidden left axis, a dashed-grid right axis for reference lines, and
 * a bottom x axis labelled from a map of day indexes to names. setValueFormatter installs the
 * labels, sizes the x range and picks a weekly or monthly layout. Highlighting always targets the
 * first dataset, and chartClickable can switch touch handling off.
 */
package pl.fenlalia.gjd.utils.chartHelper

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import app.chart.MonthDayAxisFormatter
import app.chart.MultilineXAxisRenderer
import app.chart.NoRepeatHighlightTouchListener
import chart.RightAxisValueFormatter
import app.dialogs.ThemeAttrs
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.Utils
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.domain.ChartDataRange

class MeasurementLineChart @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyle: Int = 0)
    : LineChart(context, attrs, defStyle) {

    /**
     * Color of every reference line, read once in init from colorPrimary.
     */
    private val lineColor: Int
    /**
     * Set again by setXAxisMaxNumber each time labels are set.
     */
    var chartDataRange: ChartDataRange = ChartDataRange.WEEKLY
    var chartClickable = true

    private fun setXAxisMaxNumber(labels: Int) {
        // Adds half a slot of padding past the last label. For 7 labels the axis runs from -0.5 to
        // 6.5.
        xAxis.axisMaximum = labels - 1 + 0.5f

        // Exactly 7 labels stays weekly and 8 turns monthly. Monthly charts get a bottom offset of
        // 8 instead of 16.
        chartDataRange = if (labels > 7) {
            ChartDataRange.MONTHLY
        } else {
            ChartDataRange.WEEKLY
        }
        extraBottomOffset = if (chartDataRange == ChartDataRange.MONTHLY) {
            8f
        } else {
            16f
        }
    }

    fun highlightLast() {
        // Highlights the largest x in the first dataset.
        highlightAt((data as LineData).dataSets[0].xMax)
    }

    fun highlightAt(x: Float) {
        if (data != null) {
            val dataSets = (data as LineData).dataSets
            if (dataSets.isNotEmpty() && (data as LineData).isHighlightEnabled) {
                // Returns early when the current highlight is already at x, so repeated calls
                // don't highlight it again.
                if (highlighted != null && highlighted.isNotEmpty()) {
                    if (highlighted.get(0).x == x) {
                        return
                    }
                    highlightValue(x, 0)
                } else
                    highlightValue(x, 0)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false without calling super leaves the event unconsumed, so the custom touch
        // listener never sees it.
        return if (chartClickable) {
            super.onTouchEvent(event)
        } else false
    }

    // Each limit has to be added, old limits must be cleared beforehand
    fun setReferenceLine(vararg limits: Float) {
        // Clearing first makes each call replace the previous lines, and a call with no values
        // removes them all.
        axisRight.limitLines.clear()
        for (value in limits) {
            val upperBound = LimitLine(value)
            upperBound.lineColor = lineColor
            axisRight.addLimitLine(upperBound)
        }
    }

    // Set date names for x axis
    fun setValueFormatter(dateNameMap: HashMap<Int, String>){
        xAxis.valueFormatter = MonthDayAxisFormatter(dateNameMap, this)
        // The axis range comes from the map size, so keys outside 0 to size - 1 fall off the
        // visible axis.
        setXAxisMaxNumber(dateNameMap.size)
    }

    init {
        description.isEnabled = false
        legend.isEnabled = false

        setXAxisRenderer(MultilineXAxisRenderer(viewPortHandler, xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)))
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisMinimum = -0.5f
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(true)

        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawLabels(false)
        axisLeft.setDrawGridLines(false)

        axisRight.enableGridDashedLine(10f, 10f, 0f)
        axisRight.setGranularity(10f)
        axisRight.setDrawAxisLine(false)
        axisRight.valueFormatter = RightAxisValueFormatter()

        setNoDataTextColor(ThemeAttrs.getThemeColor(android.R.attr.textColorPrimary, context))
        lineColor = ContextCompat.getColor(context, R.color.colorPrimary)

        setScaleEnabled(false)
        setHighlightPerDragEnabled(false)

        // Overriding touch listener, changing system from highlight system to custom
        mChartTouchListener = NoRepeatHighlightTouchListener(this,
                viewPortHandler.refresh(Matrix(), this, true),
                Utils.convertDpToPixel(3f))
    }


}
