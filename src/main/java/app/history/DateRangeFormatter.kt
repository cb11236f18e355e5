/*
 * Holds three default-locale date patterns (full date, standalone month name, day and month) next
 * to a single-day formatter and range-type helper.
 */
package app.history

import java.text.SimpleDateFormat
import java.util.Locale

// Formatter class to handle range type labels
internal class DateRangeFormatter(
    val singleDayFormatter: DateFormatters,
    private val rangeTypeHelper: RangeTypeHelper
) {
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /**
     * "LLLL" gives the standalone full month name.
     */
    val monthFormat = SimpleDateFormat("LLLL", Locale.getDefault())
    val dayMonthFormat = SimpleDateFormat("dd.MM", Locale.getDefault())

}
