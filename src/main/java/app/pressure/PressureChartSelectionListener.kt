package app.pressure

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import pl.fenlalia.gjd.healthCard.pressure.widget.PressureChartWidget
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart

/**
 * A day picked on one of the pressure charts is highlighted on the other chart too and handed to
 * the widget's listener.
 */
class PressureChartSelectionListener(
    val widget: PressureChartWidget,
    val chart: MeasurementLineChart
) : OnChartValueSelectedListener {
    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e is MeasurementChartEntry) {
            widget.chartsWithListeners.forEach {
                if (it != chart) {
                    it.highlightAt(e.x)
                }
            }
            widget.listener?.invoke(e)
        }
    }
}
