/*
 * Shows dashboard pulse readings as one line chart of daily averages, and dims the view when there
 * is nothing to show. render picks a branch from the view state: the disabled and no-data states
 * clear the chart, dim the root view and set a placeholder text. A data state goes to
 * initPulseViews. That method sets the right-axis range and a reference line from the state,
 * builds day labels, and groups readings by day into averaged entries. It then installs the data
 * set and a custom renderer. The selection listener and the chartList registration happen only on
 * the first data render, guarded by selectionListenerAttached.
 */
package pl.fenlalia.gjd.healthCard.pulse.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.zendara.ChartDataUtils
import app.zendara.ChartMeasurementData
import app.chart.MeasurementLineChartRenderer
import app.chart.MeasurementLineDataSet
import app.healthcard.dashboard.DashboardViewState
import dashboard.MeasurementDisabledViewState
import dashboard.NoDataViewState
import app.healthcard.dashboard.PulseChartSelectionListener
import app.healthcard.dashboard.ShowDashboardDataViewState
import app.ui.extensions.disableWithDimming
import app.ui.extensions.enableFully
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentPulseChartBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart
import java.util.Date

class PulseChartWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Binds FragmentPulseChartBinding to this layout, and viewBinding below reads through it, so
     * secondaryChart and root come from the same inflated binding.
     */
    private val viewBindingDelegate: ViewBindingDelegate<FragmentPulseChartBinding> =
        ViewBindingDelegate(FragmentPulseChartBinding::class.java, this)

    private val viewBinding: FragmentPulseChartBinding by viewBindingDelegate

    var listener: ((MeasurementChartEntry) -> Unit)? = null
    /**
     * Becomes true after the first data render, so later renders skip attaching the selection
     * listener and adding the chart again.
     */
    private var selectionListenerAttached = false

    /**
     * Kept across renders and ordered by insertion. The same map is used as the chart's value
     * formatter and passed to the day grouping, so both use the same keys.
     */
    private val valueLabels = linkedMapOf<Int, String>()
    val chartList: MutableList<MeasurementLineChart> = mutableListOf()

    /**
     * States other than the three checked are ignored, so the chart keeps whatever it showed last.
     */
    fun render(state: DashboardViewState) {
        if (state == MeasurementDisabledViewState) {
            viewBinding.secondaryChart.clear()
            viewBinding.root.disableWithDimming()
            viewBinding.secondaryChart.setNoDataText(context.getString(R.string.dash_tile_measurement_val_off))
        } else if (state == NoDataViewState) {
            viewBinding.secondaryChart.clear()
            viewBinding.root.disableWithDimming()
            viewBinding.secondaryChart.setNoDataText(context.getString(R.string.dashboard_tile_measurement_pulse_last_24h))
        } else if (state is ShowDashboardDataViewState) {
            initPulseViews(state)
        }
    }

    private fun initPulseViews(state: ShowDashboardDataViewState) {
        viewBinding.root.enableFully()
        // Drops any highlight left from the previous data before the chart's data is replaced.
        viewBinding.secondaryChart.highlightValues(null)
        viewBinding.secondaryChart.axisRight.axisMaximum = state.attributes.alarmLimit
        viewBinding.secondaryChart.axisRight.axisMinimum = state.attributes.warningLimit
        viewBinding.secondaryChart.setReferenceLine(state.attributes.sample.pulseRef.toFloat())
        viewBinding.secondaryChart.axisRight.axisMaximum = state.attributes.alarmLimit
        viewBinding.secondaryChart.axisRight.axisMinimum = state.attributes.warningLimit

        ChartDataUtils.fillDateMap(valueLabels, state.startDate, state.endDate)
        viewBinding.secondaryChart.setValueFormatter(valueLabels)

        // Readings with no value or no pulse are dropped; each remaining pulse is converted with
        // toInt and paired with its measurement date.
        val chartItems = state.list.mapNotNull { item ->
            item.value?.pulse?.let { value ->
                ChartMeasurementData(value.toInt(), item.measurementDate)
            }
        }

        val entryMap = ChartDataUtils.groupMeasurementsByDay(ArrayList(chartItems), valueLabels)

        val entries = arrayListOf<MeasurementChartEntry>()
        // Keys are sorted so entries are added in ascending day order. For example, readings of
        // 70, 75 and 81 on one day sum to 226 and give an average of about 75.33.
        for (day in entryMap.keys.toSortedSet()) {
            val dayData = entryMap[day] ?: continue
            val sum = dayData.sumOf { it.value.toInt() }
            // A day whose list were empty would give 0f / 0, which is NaN.
            val avg = sum.toFloat() / dayData.size

            entries += MeasurementChartEntry(
                day,
                avg,
                90f, 60f, dayData
            )
        }

        val dataSets = arrayOf<ILineDataSet>(
            MeasurementLineDataSet(context, entries)
        )
        val lineData = LineData(*dataSets)
        // Highlighting must be on for the selection listener and highlightLast to mark a point.
        lineData.isHighlightEnabled = true
        viewBinding.secondaryChart.data = lineData
        // A new renderer is built on every data render and takes the chart's own animator and
        // viewport handler.
        viewBinding.secondaryChart.renderer = MeasurementLineChartRenderer(
            viewBinding.secondaryChart.context,
            viewBinding.secondaryChart,
            viewBinding.secondaryChart.animator,
            viewBinding.secondaryChart.viewPortHandler
        )
        viewBinding.secondaryChart.invalidate()

        // Without this guard, every data render would add the same chart to chartList again.
        if (!selectionListenerAttached) {
            viewBinding.secondaryChart.onChartValueSelectedListener =
                PulseChartSelectionListener(this@PulseChartWidget, viewBinding.secondaryChart)
            chartList += viewBinding.secondaryChart
        }
        viewBinding.secondaryChart.highlightLast()
        selectionListenerAttached = true
    }

}
