/*
 * Turns measurements into per-day chart buckets. fillDateMap lays out the day-of-month keys of a
 * date range in order, and groupMeasurementsByDay then files each measurement under the position
 * of its day in that layout, so fillDateMap must run first on the same map.
 */
package app.zendara

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

object ChartDataUtils {
    fun groupMeasurementsByDay(
        dataList: ArrayList<ChartMeasurementData>,
        dateMap: LinkedHashMap<Int, String>
    ): HashMap<Int, MutableList<ChartMeasurementData>> {
        val dataMap = HashMap<Int, MutableList<ChartMeasurementData>>()
        dataList.forEach {
            val calendar = Calendar.getInstance()
            calendar.time = it.measurementDate
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // The bucket key is the position among the insertion-ordered keys, not the day itself.
            // With keys 30, 31, 1 and 2, a measurement on the 1st lands at index 2, and any day
            // missing from the map gives -1, which collects all such measurements under key -1.
            val dayIndex = dateMap.keys.indexOf(day)

            var values = dataMap[dayIndex]
            if (values == null) {
                values = mutableListOf()
            }
            values.add(it)
            dataMap[dayIndex] = values
        }
        return dataMap
    }

    // Maps each day of month in the range (inclusive) to its short weekday name.
    fun fillDateMap(dateMap: LinkedHashMap<Int, String>, startDate: Date, endDate: Date) {
        dateMap.clear()

        val calendar = Calendar.getInstance()
        calendar.time = startDate
        val daysCounter =
            TimeUnit.DAYS.convert(endDate.time - startDate.time, TimeUnit.MILLISECONDS).toInt() + 1
        repeat(daysCounter) {
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val dayOfWeek =
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
                    ?: ""
            dateMap[day] = dayOfWeek
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }
}
