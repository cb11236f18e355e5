/*
 * Replaces the circles of an MPAndroidChart line chart with vertical range bars. For each visible
 * entry of each visible MeasurementLineDataSet, drawCircles takes a bitmap from
 * GradientCornerRenderer's cache or builds one. It picks colored segments from where the entry's
 * highest and lowest values sit against its lower and upper bounds. It then draws the bitmap
 * circleRadius to the left of the entry's pixel x, at y 0. All value-to-pixel conversion uses the
 * right-axis transformer, reached by the gradient helper through the companion's valueToPixelY.
 * The helper's circleRadius is shared state that drawCircles sets for each data set before
 * building any bitmap.
 */
package app.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import pl.fenlalia.gjd.utils.chartHelper.GradientLineChartRenderer.Companion.Corners
import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart

class MeasurementLineChartRenderer(
    context: Context,
    measurementLineChart: MeasurementLineChart,
    chartAnimator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(measurementLineChart, chartAnimator, viewPortHandler) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val gradientRenderer =
        GradientCornerRenderer(this, context)

    /**
     * Right-axis transformer, matching the axisDependency that MeasurementLineDataSet sets;
     * valueToPixelY also reads it, so bar pixels line up with entries plotted on that axis.
     */
    private val valueTransformer: Transformer = mChart.getTransformer(YAxis.AxisDependency.RIGHT)

    /**
     * Runs without calling super, so no default circles are drawn. Data sets that are hidden, have
     * circles disabled, have no entries, or are not MeasurementLineDataSet draw nothing here.
     */
    override fun drawCircles(canvas: Canvas?) {
        val dataSets = mChart.lineData.dataSets
        for (dataSet in dataSets) {
            if (!dataSet.isVisible) continue

            if (dataSet.isDrawCirclesEnabled && dataSet.entryCount != 0) {
                if (dataSet !is MeasurementLineDataSet) continue

                // phaseY scales entry y during a vertical animation, so circlePixel follows the
                // animated line; the bitmap contents are built from unscaled values.
                val phaseY = mAnimator.phaseY

                // Fills mXBounds with the index range of entries inside the visible x window; the
                // loop below walks from min through min + range inclusive.
                mXBounds.set(mChart, dataSet)

                // Also used as the horizontal offset when the bitmap is placed.
                val rectSize = with(dataSet) { circleRadius }

                // Must be set before createEntryBitmap or drawGradientSegment run, since both size
                // their output from it; it can change from one data set to the next.
                gradientRenderer.circleRadius = with(dataSet) { circleRadius }

                // Example: with min 10 and range 5, indexes 10 through 15 are visited.
                for (entryIndex in mXBounds.min..(mXBounds.range + mXBounds.min)) {
                    // An entry that is not a MeasurementChartEntry ends the loop for this whole
                    // data set rather than skipping only that entry.
                    val entry =
                        dataSet.getEntryForIndex(entryIndex) as? MeasurementChartEntry ?: break

                    // Converts (x, y scaled by phaseY) in place to pixel coordinates: index 0
                    // becomes pixel x and index 1 pixel y.
                    val circlePixel =
                        with(floatArrayOf(entry.x, (entry.y * phaseY))) {
                            valueTransformer.pointValuesToPixel(this)
                            this
                        }

                    //chart's view bounds exceeded break drawing cycle
                    if (!mViewPortHandler.isInBoundsRight(circlePixel[0])) break

                    //ignore outer bounds of chart's view
                    if (!mViewPortHandler.isInBoundsLeft(circlePixel[0])
                        || !mViewPortHandler.isInBoundsY(circlePixel[1])
                    ) continue

                    // Looked up by entry x truncated to Int, so entries at x 3.2 and 3.7 share the
                    // key 3; a key with no bitmap falls through to the build below. The result is
                    // drawn at y 0 with no paint.
                    val bitmap =
                        gradientRenderer.bitmapCache[entry.x.toInt()] ?: run {
                            //obtain highest and lowest values of chart entry and lower and upper bounds
                            val highest = entry.highestValue
                            val lowest = entry.lowestValue
                            val lowerBound = entry.lowerBound
                            val upperBound = entry.upperBound

                            // Built bitmaps share vertical coordinates with the chart: each
                            // reaches at least the pixel y of the entry's lowest point and is
                            // drawn at y 0, so anything painted at a value's pixel y lands at that
                            // value on screen.
                            when {
                                //lowest and highest values are eq' means that we just draw a dot of neutral/above/below colors
                                highest == lowest -> {
                                    //obtain gradient pseudo bitmap and create a Canvas onto it
                                    val pseudoGradient =
                                        gradientRenderer.createEntryBitmap(entry)
                                    val gradientCanvas = Canvas(pseudoGradient)
                                    //just draw a dot in neutral/above/below color
                                    //this way we don't need to create and draw gradient
                                    val paint = Paint().apply {
                                        // Both comparisons are strict. With bounds 70 to 120, y
                                        // 130 gives aboveColor, y 60 gives belowColor, and y 70 or
                                        // 120 gives neutralColor.
                                        color = when {
                                            entry.y > upperBound -> gradientRenderer.aboveColor
                                            entry.y < lowerBound -> gradientRenderer.belowColor
                                            else -> gradientRenderer.neutralColor
                                        }
                                    }
                                    // The dot's x is half the bitmap width minus half a radius.
                                    // With radius 4 the bitmap is 12 wide, so the center is at 6 -
                                    // 2 = 4. Because the bitmap is drawn 4 pixels left of the
                                    // entry, the dot lands on the entry's pixel x.
                                    gradientCanvas.drawCircle(
                                        (pseudoGradient.width / 2) - (gradientRenderer.circleRadius / 2),
                                        valueToPixelY(gradientRenderer.renderer, entry.y),
                                        gradientRenderer.circleRadius,
                                        paint
                                    )
                                    pseudoGradient
                                }

                                //pipeline of bitmap creation with gradients
                                else -> {
                                    //obtain gradient pseudo bitmap and create a Canvas onto it
                                    val pseudoGradient =
                                        gradientRenderer.createEntryBitmap(entry)
                                    val gradientCanvas = Canvas(pseudoGradient)

                                    // isAboveRange holds when the top exceeds upperBound,
                                    // isBelowRange when the bottom falls under lowerBound, and
                                    // isInRange is whatever containsInRange reports. The branches
                                    // test above first, so an entry that is both above and below
                                    // is handled in the above branch.
                                    val isAboveRange = highest > upperBound
                                    val isInRange = entry.containsInRange
                                    val isBelowRange = lowest < lowerBound

                                    when {
                                        //is entry above the range
                                        isAboveRange -> {
                                            // Example with bounds 70 to 120 and an entry from 100
                                            // to 140: it is above and not below. If
                                            // containsInRange is true, the bar is a segment from
                                            // 140 to 120 fading from aboveColor to neutralColor,
                                            // followed by a flat neutral segment from 120 to 100.
                                            when {
                                                //all entry is above the range
                                                !isInRange && !isBelowRange -> {
                                                    // Passing the same color as both gradient ends gives
                                                    // a flat fill.
                                                    val color = gradientRenderer.aboveColor
                                                    gradientRenderer.drawGradientSegment(
                                                        canvas = gradientCanvas,
                                                        highest = highest,
                                                        lowest = lowest,
                                                        color1 = color,
                                                        color2 = color,
                                                        corners = Corners.TOP_AND_BOTTOM
                                                    )
                                                }
                                                //ends in range
                                                !isBelowRange -> {
                                                    // The two segments meet at upperBound, so TOP rounds
                                                    // only the bar's upper end and BOTTOM only its lower
                                                    // end, leaving a square seam between them.
                                                    gradientRenderer.drawGradientSegment(
                                                        canvas = gradientCanvas,
                                                        highest = highest,
                                                        lowest = entry.upperBound,
                                                        color1 = gradientRenderer.aboveColor,
                                                        color2 = gradientRenderer.neutralColor,
                                                        corners = Corners.TOP
                                                    )
                                                    gradientRenderer.drawGradientSegment(
                                                        canvas = gradientCanvas,
                                                        highest = entry.upperBound,
                                                        lowest = lowest,
                                                        color1 = gradientRenderer.neutralColor,
                                                        color2 = gradientRenderer.neutralColor,
                                                        corners = Corners.BOTTOM
                                                    )
                                                }
                                                //reaches below the range
                                                else -> {
                                                    // Three segments split at both bounds: above fading
                                                    // into neutral down to upperBound, flat neutral
                                                    // between the bounds with square corners, then
                                                    // neutral fading into belowColor from lowerBound
                                                    // down to lowest.
                                                    gradientRenderer.drawGradientSegment(
                                                        canvas = gradientCanvas,
                                                        highest = highest,
                                                        lowest = entry.upperBound,
                                                        color1 = gradientRenderer.aboveColor,
                                                        color2 = gradientRenderer.neutralColor,
                                                        corners = Corners.TOP
                                                    )
                                                    gradientRenderer.drawGradientSegment(
                                                        canvas = gradientCanvas,
                                                        highest = upperBound,
                                                        lowest = lowerBound,
                                                        color1 = gradientRenderer.neutralColor,
                                                        color2 = gradientRenderer.neutralColor,
                                                        corners = Corners.NONE
                                                    )
                                                    gradientRenderer.drawGradientSegment(
                                                        canvas = gradientCanvas,
                                                        highest = lowerBound,
                                                        lowest = lowest,
                                                        color1 = gradientRenderer.neutralColor,
                                                        color2 = gradientRenderer.belowColor,
                                                        corners = Corners.BOTTOM
                                                    )
                                                }
                                            }
                                        }
                                        isInRange -> {
                                            when {
                                                //is below range
                                                isBelowRange -> {
                                                    // Split at lowerBound: a flat neutral segment from
                                                    // highest down to the bound, then a neutral-to-below
                                                    // fade from the bound down to lowest.
                                                    gradientRenderer.drawGradientSegment(
                                                        canvas = gradientCanvas,
                                                        highest = highest,
                                                        lowest = entry.lowerBound,
                                                        color1 = gradientRenderer.neutralColor,
                                                        color2 = gradientRenderer.neutralColor,
                                                        corners = Corners.TOP
                                                    )
                                                    gradientRenderer.drawGradientSegment(
                                                        canvas = gradientCanvas,
                                                        highest = entry.lowerBound,
                                                        lowest = lowest,
                                                        color1 = gradientRenderer.neutralColor,
                                                        color2 = gradientRenderer.belowColor,
                                                        corners = Corners.BOTTOM
                                                    )
                                                }
                                                //is in range
                                                else -> {
                                                    gradientRenderer.drawGradientSegment(
                                                        canvas = gradientCanvas,
                                                        highest = highest,
                                                        lowest = lowest,
                                                        color1 = gradientRenderer.neutralColor,
                                                        color2 = gradientRenderer.neutralColor,
                                                        corners = Corners.TOP_AND_BOTTOM
                                                    )
                                                }
                                            }
                                        }
                                        //value below the range
                                        else -> {
                                            // Reached when the entry is neither above nor, per
                                            // containsInRange, in range, whatever isBelowRange
                                            // says; the whole bar takes belowColor.
                                            gradientRenderer.drawGradientSegment(
                                                canvas = gradientCanvas,
                                                highest = highest,
                                                lowest = lowest,
                                                color1 = gradientRenderer.belowColor,
                                                color2 = gradientRenderer.belowColor,
                                                corners = Corners.TOP_AND_BOTTOM
                                            )
                                        }
                                    }
                                    //return gradient as bitmap
                                    pseudoGradient
                                }
                            }
                        }
                    //draw pseudo bitmap
                    canvas?.drawBitmap(
                        bitmap,
                        circlePixel[0] - rectSize,
                        0f,
                        null
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Transforms the point (0, value) in place and returns only index 1, so the x component
         * has no effect. It lives in the companion so that GradientCornerRenderer can reach the
         * private transformer through a renderer reference.
         */
        fun valueToPixelY(renderer: MeasurementLineChartRenderer, value: Float): Float {
            val newValue = floatArrayOf(0f, value).also { floatArray ->
                renderer.valueTransformer.pointValuesToPixel(floatArray)
            }
            return newValue[1]
        }
        /**
         * Eight floats in the x/y pair order that Path.addRoundRect takes (top-left, top-right,
         * bottom-right, bottom-left); this array rounds only the two top corners, by 80.
         */
        val topCornerRadii = floatArrayOf(80f, 80f, 80f, 80f, 0f, 0f, 0f, 0f)
        /**
         * Rounds only the two bottom corners, by 80.
         */
        val bottomCornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 80f, 80f, 80f, 80f)
        /**
         * Rounds all four corners, by 80.
         */
        val allCornerRadii = floatArrayOf(80f, 80f, 80f, 80f, 80f, 80f, 80f, 80f)
    }
}
