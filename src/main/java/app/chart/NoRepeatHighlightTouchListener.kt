/*
 * Stops a touch from rerunning highlighting when it resolves to the same highlight as the last
 * one: performHighlight forwards to BarLineChartTouchListener only for a null highlight or one
 * that is not equalTo mLastHighlighted.
 */
package app.chart

import android.graphics.Matrix
import android.view.MotionEvent
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener

class NoRepeatHighlightTouchListener(
    chart: BarLineChartBase<out BarLineScatterCandleBubbleData<out IBarLineScatterCandleBubbleDataSet<out Entry>>>,
    matrix: Matrix? = null,
    dragTriggerDist: Float
) : BarLineChartTouchListener(chart, matrix, dragTriggerDist) {

    override fun performHighlight(highlight: Highlight?, event: MotionEvent?) {
        // equalTo compares highlight fields rather than identity, so a fresh Highlight object for
        // the same point is also skipped; a null highlight is always forwarded.
        if (highlight == null || !highlight.equalTo(mLastHighlighted)) {
            super.performHighlight(highlight, event)
        }
    }
}
