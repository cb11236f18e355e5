/*
 * A chart point that carries the measurements behind it and a band from lowerBound to upperBound.
 * On first access it works out the date, whether any measurement falls in the band, and the
 * highest and lowest values.
 */
package pl.fenlalia.gjd.utils.chartHelper

import app.zendara.ChartMeasurementData
import com.github.mikephil.charting.data.Entry

class MeasurementChartEntry(x: Int,
                            y: Float,
                            val upperBound: Float,
                            val lowerBound: Float,
                            val entries: List<ChartMeasurementData>) : Entry() {

    init {
        setX(x.toFloat())
        setY(y)
    }

    /**
     * An empty entries list makes this and both extremes throw on first access.
     */
    val measurementDate by lazy {
        entries[0].measurementDate
    }

    val containsInRange: Boolean by lazy {
        entries.any {
            it.value.toFloat() >= lowerBound && it.value.toFloat() <= upperBound
        }
    }

    val highestValue: Float by lazy {
        entries.maxOf { it.value.toFloat() }
    }

    val lowestValue: Float by lazy {
        entries.minOf { it.value.toFloat() }
    }
}
