/*
 * Builds the transparent bitmaps that MeasurementLineChartRenderer draws in place of chart
 * circles. createEntryBitmap sizes a bitmap from the entry's lowest point, and drawGradientSegment
 * paints one vertical bar between two values onto a canvas over that bitmap. Both map values to
 * pixels through the owning renderer, and both depend on circleRadius, which must be set before
 * either is called. The three colors are resolved once, at construction.
 */
package app.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.content.ContextCompat
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.chartHelper.GradientLineChartRenderer.Companion.Corners
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import kotlin.math.min

class GradientCornerRenderer(
    val renderer: MeasurementLineChartRenderer,
    context: Context
) {

    val bitmapCache = HashMap<Int, Bitmap>()

    val aboveColor = ContextCompat.getColor(context, R.color.light_indigo)
    val belowColor = ContextCompat.getColor(context, R.color.apricot)
    val neutralColor = ContextCompat.getColor(context, R.color.medium_blue_color)
    var circleRadius = 0f

    /**
     * Height reaches the pixel y of the lower of lowestValue and lowerBound, plus one radius;
     * width is three radii. With circleRadius 4 and that bound at pixel 300, the bitmap is 12 by
     * 304. Both sizes are truncated by toInt, and a zero size makes createBitmap throw.
     */
    fun createEntryBitmap(entry: MeasurementChartEntry): Bitmap {
        val lowestBound =
            min(entry.lowestValue, entry.lowerBound)
        val bottomCoord = MeasurementLineChartRenderer.valueToPixelY(renderer, lowestBound)

        val pseudoBitmapWidth = circleRadius * 3
        val pseudoBitmapHeight = bottomCoord + circleRadius

        return Bitmap.createBitmap(pseudoBitmapWidth.toInt(), pseudoBitmapHeight.toInt(), Bitmap.Config.ARGB_8888)
    }

    /**
     * Fills a rect circleRadius wide at x 0, from the pixel y of highest down to that of lowest,
     * shaded top to bottom from color1 to color2; CLAMP holds the end colors. An empty
     * cornersArray gives square corners, otherwise the array is used as the round-rect radii.
     */
    fun drawGradientSegment(
        canvas: Canvas,
        highest: Float,
        lowest: Float,
        color1: Int,
        color2: Int,
        corners: Corners
    ) {
        val topCoord = MeasurementLineChartRenderer.valueToPixelY(renderer, highest)
        val bottomCoord = MeasurementLineChartRenderer.valueToPixelY(renderer, lowest)

        val rect = RectF(0f, topCoord, circleRadius, bottomCoord)
        val gradient = LinearGradient(
            0f, topCoord, 0f, bottomCoord, color1, color2, Shader.TileMode.CLAMP
        )
        val paint = Paint().apply { shader = gradient }

        val path = Path()
        if (corners.cornersArray.isEmpty())
            path.addRect(rect, Path.Direction.CW)
        else path.addRoundRect(rect, corners.cornersArray, Path.Direction.CW)

        canvas.drawPath(path, paint)
    }
}
