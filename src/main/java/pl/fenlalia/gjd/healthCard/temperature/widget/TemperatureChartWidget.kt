/*
 * A layout view that draws a temperature line chart from a dashboard view state. The initial and
 * empty states clear the chart, dim the view and show a no-data message. The data state sets the
 * axis range and reference line, then builds a day-label map from the start and end dates. It
 * drops readings without a value, groups the rest by day and plots one averaged point per day with
 * fever and low bounds attached. The selection listener is registered and the chart recorded only
 * on the first data render, which `chartInitialized` tracks.
 */
package pl.fenlalia.gjd.healthCard.temperature.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.zendara.ChartDataUtils
import app.zendara.ChartMeasurementData
import app.zendara.TemperatureThresholds
import app.chart.MeasurementLineChartRenderer
import app.chart.MeasurementLineDataSet
import com.github.mikephil.charting.data.LineData
import app.dashboard.ShowDashboardDataViewState
import app.healthcard.dashboard.DashboardViewState
import dashboard.InitialDashboardViewState as DefaultDashboardViewState
import dashboard.EmptyDashboardViewState
import app.dashboard.TemperatureChartSelectionListener
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentTemperatureChartBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart
import app.ui.extensions.disableWithDimming
import app.ui.extensions.enableFully
class TemperatureChartWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding by ViewBindingDelegate(
        FragmentTemperatureChartBinding::class.java,
        this
    )

    var listener: ((MeasurementChartEntry) -> Unit)? = null

    private var chartInitialized = false
    /**
     * An insertion-ordered map filled by `fillDateMap`; it serves as the axis label source and is
     * also passed to the grouping step that yields the x keys.
     */
    private val valueFormatterMap = linkedMapOf<Int, String>()

    /**
     * The chart is added at most once per widget, on the first data render.
     */
    val attachedCharts = arrayListOf<MeasurementLineChart>()

    private fun applyAxisLimits(temperatureAttributes: TemperatureThresholds) {
        viewBinding.chart.axisRight.run {
            // On the right axis, granularity comes from `scale`, the upper limit from `reading`
            // and the lower limit from `offset`.
            granularity = temperatureAttributes.scale
            axisMaximum = temperatureAttributes.reading
            axisMinimum = temperatureAttributes.offset
        }
    }

    fun renderViewState(viewState: DashboardViewState) {
        when (viewState) {
            DefaultDashboardViewState -> {
                viewBinding.chart.clear()
                viewBinding.root.disableWithDimming()
                viewBinding.chart.setNoDataText(context.getString(R.string.charts_empty_screen_description))
            }

            EmptyDashboardViewState -> {
                with(viewBinding) {
                    chart.clear()
                    root.disableWithDimming()
                    chart.setNoDataText(context.getString(R.string.charts_no_internet_error))
                }
            }

            is ShowDashboardDataViewState -> with(viewState) {
                viewBinding.root.enableFully()
                // Clears any earlier highlight before new data replaces the data set.
                viewBinding.chart.highlightValues(null)
                applyAxisLimits(attributes)
                viewBinding.chart.setReferenceLine(viewState.attributes.normalTemperature)
                applyAxisLimits(attributes)

                viewBinding.chart.run {
                    ChartDataUtils.fillDateMap(valueFormatterMap, startDate, endDate)
                    setValueFormatter(valueFormatterMap)

                    val entries = ArrayList<ChartMeasurementData>()
                    // Readings with a null value are skipped, so a day with only null readings
                    // gets no point.
                    for (dataSet in list) {
                        val temperature = dataSet.value
                        val entry = if (temperature != null) {
                            ChartMeasurementData(temperature, dataSet.measurementDate)
                        } else {
                            null
                        }
                        entry?.let {
                            entries.add(it)
                        }
                    }

                    val dataGroupByDate = ChartDataUtils.groupMeasurementsByDay(entries, valueFormatterMap)
                    val entriesList = ArrayList<MeasurementChartEntry>()
                    // Keys are sorted so the entries are added in ascending x order.
                    for (date in dataGroupByDate.keys.toSortedSet()) {
                        val data = dataGroupByDate[date]
                        data?.let {
                            // Each day's point is the mean of its readings; for example, 36.6 and
                            // 37.0 plot as 36.8, and the individual readings stay in `entries`.
                            val avg = it.sumOf { measurement -> measurement.value.toDouble() } / it.size
                            entriesList.add(
                                MeasurementChartEntry(
                                    x = date,
                                    y = avg.toFloat(),
                                    upperBound = attributes.feverTemperature,
                                    lowerBound = attributes.lowTemperature,
                                    entries = it,
                                ),
                            )
                        }
                    }

                    // Highlighting is enabled so a tapped point can be selected and passed to the
                    // selection listener.
                    data = LineData(MeasurementLineDataSet(this@TemperatureChartWidget.context, entriesList)).apply {
                        isHighlightEnabled = true
                    }

                    // A new renderer is installed on every data render.
                    renderer = MeasurementLineChartRenderer(
                        this@TemperatureChartWidget.context,
                        this,
                        animator,
                        viewPortHandler
                    )
                    invalidate()

                    // Without this guard, repeated data renders would register the listener again
                    // and add the same chart to `attachedCharts` more than once.
                    if (!chartInitialized) {
                        setOnChartValueSelectedListener(TemperatureChartSelectionListener(this@TemperatureChartWidget, this))
                        attachedCharts += this
                    }

                    // Highlights the last plotted point after each data render.
                    viewBinding.chart.highlightLast()
                }

                // Set only after a full data render, so the initial and empty states never mark
                // the chart as initialized.
                chartInitialized = true
            }
        }
    }

}
