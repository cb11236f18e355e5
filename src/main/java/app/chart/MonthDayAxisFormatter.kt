/*
 * Turns an x-axis value into a day label by using its integer part as a position in dayNames' key
 * order. Monthly charts show only the day number; other ranges put the number and day name on two
 * lines, which MultilineXAxisRenderer stacks. Positions past the last key give an empty label.
 */
package app.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import pl.fenlalia.gjd.healthCard.domain.ChartDataRange
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart
import java.util.Locale

class MonthDayAxisFormatter(
    private val dayNames: HashMap<Int, String>,
    private val chart: MeasurementLineChart
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val keys = dayNames.keys.toIntArray()
        // toInt truncates, so a value of 2.7 reads position 2, the third key in the map's
        // iteration order.
        val index = value.toInt()
        return when (index < keys.size) {
            true -> {
                val dayName = dayNames[keys[index]] ?: ""
                val dayNumber = keys[index]
                when (chart.chartDataRange == ChartDataRange.MONTHLY) {
                    true -> {
                        "%d".format(Locale.getDefault(), dayNumber)
                    }
                    false -> "%d\n%s".format(Locale.getDefault(), dayNumber, dayName)
                }
            }
            false -> ""
        }
    }
}
