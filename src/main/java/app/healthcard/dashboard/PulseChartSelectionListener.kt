/*
 * Keeps the charts of a pulse widget in step: picking a measurement point on one chart highlights
 * the same x on the others and hands the entry to the widget's optional listener.
 */
package app.healthcard.dashboard

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import pl.fenlalia.gjd.healthCard.pulse.widget.PulseChartWidget
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart

class PulseChartSelectionListener(
    val widget: PulseChartWidget,
    val chart: MeasurementLineChart
) : OnChartValueSelectedListener {
    override fun onNothingSelected() {
        // nothing to do here
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e == null) return
        if (e is MeasurementChartEntry) {
            widget.chartList.forEach {
                // Skips the chart this listener belongs to, so only the other charts are moved to
                // the selected x.
                if (it != chart) {
                    it.highlightAt(e.x)
                }
            }
            widget.listener?.invoke(e)
        }
    }
}
