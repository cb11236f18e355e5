/*
 * Draws x-axis labels that split into exactly two parts at a line break as two stacked lines, with
 * the second moved down by the label paint's text size. Any other label, including null, goes
 * unchanged to the base XAxisRenderer.
 */
package app.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class MultilineXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis, transformer: Transformer
)
    : XAxisRenderer(viewPortHandler, xAxis, transformer) {

    override fun drawLabel(
        c: Canvas?,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float
    ) {
        // A null label becomes an empty list, and a label with two or more breaks yields more than
        // two parts, so both cases fall through to super.
        val parts = formattedLabel?.split("\n") ?: emptyList()
        if (parts.size == 2) {
            Utils.drawXAxisValue(
                c, parts[0],
                x,
                y,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
            // Keeps the first line's x, anchor and angle; with a 30-pixel text size, the second
            // line is drawn 30 pixels lower.
            Utils.drawXAxisValue(
                c, parts[1],
                x,
                y + mAxisLabelPaint.textSize,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
        } else {
            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
        }
    }
}
