/*
 * Configures a LineDataSet with an empty label for measurement charts. Values and the horizontal
 * highlight line are turned off, and a 22-wide mid-gray vertical highlight is turned on. Entries
 * plot against the right axis with circle radius 4, which MeasurementLineChartRenderer uses as the
 * bar width.
 */
package app.chart

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import pl.fenlalia.gjd.R

class MeasurementLineDataSet(context: Context, yVals: List<Entry>) :
    LineDataSet(yVals, "") {
    init {
        setDrawValues(false)
        setDrawHorizontalHighlightIndicator(false)
        setDrawVerticalHighlightIndicator(true)
        highlightLineWidth = 22f
        highLightColor = ContextCompat.getColor(context, R.color.mid_gray)
        color = ContextCompat.getColor(context, R.color.medium_blue_color)
        axisDependency = YAxis.AxisDependency.RIGHT
        circleRadius = 4f
    }
}
