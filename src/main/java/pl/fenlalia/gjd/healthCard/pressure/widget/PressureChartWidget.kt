/*
 * Draws two daily-average blood pressure line charts, systolic and diastolic, from a dashboard
 * view state, and shows empty or error placeholders for the other states. For data, render sets
 * axis ranges and reference lines, fills the shared dateMap, and groups each pressure series by
 * day. It then passes each series to renderChart, which averages each day into one chart entry.
 * Selection listeners are attached on the first data state only, and both charts then highlight
 * their last entry.
 */
package pl.fenlalia.gjd.healthCard.pressure.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.chart.MeasurementLineChartRenderer
import app.chart.MeasurementLineDataSet
import app.zendara.ChartDataUtils
import app.zendara.ChartMeasurementData
import app.zendara.MeasurementLimits
import com.github.mikephil.charting.data.LineData
import app.ui.extensions.disableWithDimming
import app.ui.extensions.enableFully
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentBloodPressureChartBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart
import app.pressure.ChartViewState
import app.pressure.DismissDialogAction
import app.pressure.PressureChartSelectionListener
import app.pressure.RetryAction
import app.pressure.ShowDashboardDataViewState
import java.util.HashMap
import java.util.LinkedHashMap

class PressureChartWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding by ViewBindingDelegate(FragmentBloodPressureChartBinding::class.java, this)

    /**
     * Becomes true after the first ShowDashboardDataViewState. Later data states then neither
     * attach new selection listeners nor add the charts to chartsWithListeners again.
     */
    private var listenersAttached = false

    var listener: ((MeasurementChartEntry?) -> Unit)? = null

    /**
     * Maps day keys to date labels. It is filled by ChartDataUtils.fillDateMap and shared by both
     * charts' value formatters and the day grouping.
     */
    private val dateMap: LinkedHashMap<Int, String> = linkedMapOf()

    val chartsWithListeners = arrayListOf<MeasurementLineChart>()

    /**
     * Builds one entry per day key, in ascending key order, with the day's mean as y. Values are
     * truncated to Int before summing, so a day with 120 and 131 gives 251 / 2 = 125.5. An empty
     * day list would give 0f / 0f, which is NaN.
     */
    fun renderChart(processedData: HashMap<Int, out List<ChartMeasurementData>>, chart: MeasurementLineChart, measurementLimits: MeasurementLimits) {
        val chartEntryList = arrayListOf<MeasurementChartEntry>()

        processedData.keys.toSortedSet().forEach {
            processedData[it]?.let { dataList ->
                val avgVal = dataList.sumOf { value -> value.value.toInt() }.toFloat() / dataList.size.toFloat()
                // Entry limits depend on which chart is passed: 90 and 60 for the diastolic chart,
                // and 140 and 100 for any other chart.
                val upperLimit = if (chart == viewBinding.diaChart) 90f else 140f
                val lowerLimit = if (chart == viewBinding.diaChart) 60f else 100f
                chartEntryList.add(MeasurementChartEntry(it, avgVal, upperLimit, lowerLimit, dataList))
            }
        }
        val dataSet = MeasurementLineDataSet(context, chartEntryList)

        chart.apply {
            data = LineData(dataSet).apply {
                isHighlightEnabled = true
            }

            // A new renderer is set on each call, built around the chart's own animator and
            // viewport handler. invalidate then redraws the chart with the new data.
            renderer = MeasurementLineChartRenderer(this@PressureChartWidget.context, chart, animator, viewPortHandler)

            invalidate()
        }
    }

    fun render(viewState: ChartViewState) {
        when (viewState) {
            // Both charts are emptied, the whole widget is dimmed and a no-measurements text is
            // shown. Only the systolic chart has its offsets changed here.
            DismissDialogAction.INSTANCE -> {
                val tmpChart = viewBinding.diaChart
                val abpmChart = viewBinding.sysChart

                abpmChart.clear()
                tmpChart.clear()

                viewBinding.root.disableWithDimming()

                abpmChart.setNoDataText(context.getString(R.string.no_measurements_graph))
                tmpChart.setNoDataText(context.getString(R.string.no_measurements_graph))

                abpmChart.extraBottomOffset = -20f
                abpmChart.extraTopOffset = 5f
            }

            // Works like the dismiss branch but shows a network-error text and leaves the systolic
            // offsets as they are.
            RetryAction.INSTANCE -> {
                val tmpChart = viewBinding.diaChart
                val abpmChart = viewBinding.sysChart

                abpmChart.clear()
                tmpChart.clear()

                viewBinding.root.disableWithDimming()
                abpmChart.setNoDataText(context.getString(R.string.network_error_graph))
                tmpChart.setNoDataText(context.getString(R.string.network_error_graph))

            }

            is ShowDashboardDataViewState -> {
                // The widget is undimmed and any earlier highlight is cleared before new data is
                // set.
                viewBinding.root.enableFully()
                viewBinding.diaChart.apply {
                    highlightValues(null)
                }
                viewBinding.sysChart.apply {
                    highlightValues(null)
                }
                // The diastolic right axis spans lowerLimit to upperLimit, while the systolic one
                // spans minValue to maxValue.
                val limits = viewState.attributes
                viewBinding.diaChart.axisRight.axisMaximum = limits.upperLimit.toFloat()
                viewBinding.diaChart.axisRight.axisMinimum = limits.lowerLimit.toFloat()

                viewBinding.sysChart.axisRight.axisMaximum = limits.maxValue.toFloat()
                viewBinding.sysChart.axisRight.axisMinimum = limits.minValue.toFloat()


                val referenceData = limits.sample
                viewBinding.diaChart.setReferenceLine(referenceData.getDiastolicBloodPressureRef().toFloat())
                viewBinding.sysChart.setReferenceLine(referenceData.getSystolicBloodPressureRef().toFloat())

                viewBinding.sysChart.axisRight.axisMaximum = limits.maxValue.toFloat()
                viewBinding.sysChart.axisRight.axisMinimum = limits.minValue.toFloat()

                viewBinding.diaChart.axisRight.axisMaximum = limits.upperLimit.toFloat()
                viewBinding.diaChart.axisRight.axisMinimum = limits.lowerLimit.toFloat()

                // The date map is filled before the grouping calls below, which take it as an
                // argument.
                ChartDataUtils.fillDateMap(dateMap, viewState.startDate, viewState.endDate)

                viewBinding.diaChart.setValueFormatter(dateMap)
                viewBinding.sysChart.setValueFormatter(dateMap)
                // Only the diastolic chart draws x-axis date labels.
                viewBinding.sysChart.xAxis.setDrawLabels(false)
                // Measurements with no value or no systolic pressure are dropped. The rest are
                // truncated to Int before being grouped by day.
                val processedData = ChartDataUtils.groupMeasurementsByDay(
                        ArrayList(viewState.list.mapNotNull { measurement ->
                            measurement.value?.systolicPressure?.let {
                                ChartMeasurementData(it.toInt(), measurement.measurementDate) }
                        }),
                        dateMap
                )
                renderChart(processedData, viewBinding.sysChart, limits)
                // Applies the same grouping to the diastolic pressures, skipping measurements that
                // have none.
                val processedData2 = ChartDataUtils.groupMeasurementsByDay(
                        ArrayList(viewState.list.mapNotNull { measurement ->
                            measurement.value?.diastolicPressure?.let {
                                ChartMeasurementData(it.toInt(), measurement.measurementDate) }
                        }),
                        dateMap
                )

                renderChart(processedData2, viewBinding.diaChart, limits)

                if (listenersAttached.not()) {
                    viewBinding.diaChart.let {
                        it.setOnChartValueSelectedListener(PressureChartSelectionListener(this, it))
                        chartsWithListeners.add(it)
                    }
                    viewBinding.sysChart.let {
                        it.setOnChartValueSelectedListener(PressureChartSelectionListener(this, it))
                        chartsWithListeners.add(it)
                    }
                }
                // Runs on every data state, after both charts have received their data.
                viewBinding.diaChart.highlightLast()
                viewBinding.sysChart.highlightLast()
                listenersAttached = true
            }
        }
    }
}
