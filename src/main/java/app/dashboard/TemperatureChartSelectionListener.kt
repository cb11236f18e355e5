/*
 * Keeps the charts attached to one TemperatureChartWidget in step. A value picked on one chart is
 * highlighted at the same x on every other attached chart, then passed to the widget's optional
 * listener. Selections that are not a MeasurementChartEntry are ignored, and clearing a selection
 * does nothing.
 */
package app.dashboard

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import pl.fenlalia.gjd.healthCard.temperature.widget.TemperatureChartWidget
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart

internal class TemperatureChartSelectionListener(
    private val widget: TemperatureChartWidget,
    private val chart: MeasurementLineChart) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if(e is MeasurementChartEntry) {
            widget.attachedCharts.forEach {
                if (it != chart) {
                    it.highlightAt(e.x)
                }
            }
            widget.listener?.invoke(e)
        }
    }

    override fun onNothingSelected() {
    }

}
