/*
 * Keeps a saturation widget's charts in step: a value picked on one chart is highlighted at the
 * same x on every other chart of the widget, then handed to the widget's listener.
 */
package app.dashboard2

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import pl.fenlalia.gjd.healthCard.bloodSaturation.widget.SaturationChartWidget
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart

class SaturationChartSelectionListener(
    private val widget: SaturationChartWidget,
    private val chart: MeasurementLineChart,
) : OnChartValueSelectedListener {

    override fun onNothingSelected() {
        /* no-op */
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // Null entries and entries of any other type end the call with no effect.
        val entry = e as? MeasurementChartEntry ?: return
        widget.charts.forEach {
            if (it != chart) it.highlightAt(entry.x)
        }
        widget.listener?.invoke(entry)
    }
}
