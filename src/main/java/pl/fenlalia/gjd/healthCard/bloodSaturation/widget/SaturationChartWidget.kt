/*
 * Renders a dashboard view state into a saturation line chart. For a data state it sets the right
 * Y axis from the state's thresholds and fills the date-label map for the state's range. It then
 * averages each day's measurements into one entry and draws them with a custom data set and
 * renderer. Loading and error states clear the chart, dim the widget and show a message.
 * valueLabels is shared by the value formatter and the day grouping, so it is filled before
 * grouping on every data render.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.zendara.ChartMeasurementData
import app.zendara.ChartDataUtils as EventFactory
import app.zendara.SpO2Thresholds
import app.chart.MeasurementLineChartRenderer
import app.chart.MeasurementLineDataSet
import com.github.mikephil.charting.data.LineData
import app.healthcard.dashboard.DashboardViewState
import app.dashboard2.DashboardViewStates
import app.dashboard2.ErrorViewState
import app.dashboard2.SaturationChartSelectionListener
import app.dashboard2.ShowDashboardDataViewState
import app.ui.extensions.disableWithDimming
import app.ui.extensions.enableFully
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentSaturationChartBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart
import java.util.Date

class SaturationChartWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding by ViewBindingDelegate(FragmentSaturationChartBinding::class.java, this)

    /**
     * Map from int keys to label strings, kept in insertion order, filled by fillDateMap and read
     * by both setValueFormatter and groupMeasurementsByDay.
     */
    private val valueLabels = LinkedHashMap<Int, String>()

    var listener: ((MeasurementChartEntry?) -> Unit)? = null
    /**
     * Gets the line chart only on the first data render, because the add happens inside the
     * listenerAttached guard.
     */
    val charts = ArrayList<MeasurementLineChart>()
    /**
     * Set after the first data render so later renders neither register another selection listener
     * nor add the chart to charts again.
     */
    private var listenerAttached = false

    /**
     * Applies the thresholds to the right axis: scale becomes the step between labels, and
     * lowerBound and maxLevel become the visible range.
     */
    private fun applyAxisSettings(thresholds: SpO2Thresholds) {
        viewBinding.lineChart.axisRight.apply {
            granularity = thresholds.scale
            axisMaximum = thresholds.maxLevel
            axisMinimum = thresholds.lowerBound
        }
    }

    fun render(viewState: DashboardViewState) {
        when (viewState) {
            is ShowDashboardDataViewState -> {
                viewBinding.run {
                    root.enableFully()
                    // Clears any highlight left from the previous data before the entries are
                    // replaced.
                    lineChart.highlightValues(null)

                    val thresholds = viewState.attributes

                    applyAxisSettings(thresholds)

                    lineChart.setReferenceLine(thresholds.normalLevel)

                    // Ustawienie na osi Y po prawej -> min, max i granularność
                    lineChart.apply {
                        applyAxisSettings(thresholds)
                    }

                    // Puste chart entries do ploterow
                    EventFactory.fillDateMap(
                        valueLabels,
                        viewState.startDate,
                        viewState.endDate
                    )
                    // Stworzenie mapowania string<->date by posiadac etykiety po zaokraglniu
                    lineChart.setValueFormatter(valueLabels)
                    // Measurements with no originalValue are dropped, and the rest are truncated
                    // to Int, so 96.8 becomes 96.
                    val chartMeasurements = viewState.list.mapNotNull { measurementDto ->
                        measurementDto.originalValue?.let {
                            ChartMeasurementData(
                                it.toInt(),
                                measurementDto.measurementDate
                            )
                        }
                    }

                    val groupedData = EventFactory.groupMeasurementsByDay(ArrayList(chartMeasurements), valueLabels)

                    // Lista wielu kazdych pomiarow w punktach pogrupowanych w dniu
                    val valueList = groupedData.keys.toSortedSet().mapNotNull { dateKey ->
                        groupedData[dateKey]?.let { lst ->
                            val grad = MeasurementChartEntry(
                                dateKey,
                                lst.sumOf { it.value.toInt() }.toFloat() / lst.size,
                                100f,
                                thresholds.highLevel,
                                lst
                            )
                            grad
                        }
                    }

                    val lineDataSet = MeasurementLineDataSet(context, valueList)

                    lineChart.apply {
                        // The data is rebuilt from scratch on each data render, and highlighting
                        // is enabled so selection and highlightLast have something to mark.
                        data = LineData(
                            lineDataSet
                        ).apply {
                            isHighlightEnabled = true
                        }

                        // The renderer is replaced on each render with one bound to this chart's
                        // animator and viewport handler.
                        renderer = MeasurementLineChartRenderer(
                            context,
                            this,
                            animator,
                            viewPortHandler
                        )

                        invalidate()
                    }
                    if (!listenerAttached) {
                        lineChart.setOnChartValueSelectedListener(
                            SaturationChartSelectionListener(
                                this@SaturationChartWidget,
                                lineChart
                            )
                        )
                        charts.add(lineChart)
                    }
                    // Runs on every data render, after the new data is set, so the highlight
                    // always lands on the fresh entries.
                    lineChart.highlightLast()
                    listenerAttached = true

                }
            }
            DashboardViewStates -> {
                // Removing the data makes the chart show its no-data text, set here to the loading
                // message.
                viewBinding.lineChart.clear()
                viewBinding.root.disableWithDimming()
                viewBinding.lineChart.setNoDataText(context.getString(R.string.chart_loading_data))
            }
            ErrorViewState -> {
                viewBinding.lineChart.clear()
                viewBinding.root.disableWithDimming()

                // Same clear and dim as the loading state, but the message is the empty-chart
                // text.
                viewBinding.lineChart.setNoDataText(context.getString(R.string.chart_empty_view))
            }
        }
    }
}
