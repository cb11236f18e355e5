/*
 * Handles value selection on one chart of a PressureChartWidget. When the selected entry is a
 * MeasurementChartEntry, it highlights the same x value on every other chart in the widget's list
 * and then passes the entry to the widget's listener, if one is set.
 */
package app.pressure

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import pl.fenlalia.gjd.healthCard.pressure.widget.PressureChartWidget
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart

class PressureChartSelectionListener(val widget: PressureChartWidget, val chart: MeasurementLineChart) : OnChartValueSelectedListener{
    /**
     * Deselection is ignored, so the other charts keep their current highlight.
     */
    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val bloodPressureChartEntry = e as? MeasurementChartEntry

        if (e != null && bloodPressureChartEntry != null) {
            // Keep the other charts in sync with the selected x value
            widget.chartsWithListeners
                .filter { it != chart }
                .forEach {
                    it.highlightAt(bloodPressureChartEntry.x)
                }
            widget.listener?.invoke(bloodPressureChartEntry)
        }
    }
}
