/*
 * Holds a date that DayLabelFormatter.classifyDay found to be today.
 */
package app.history

import java.util.Date

internal data class TodayDate(val date: Date) {
    override fun toString(): String = "Today(date=$date)"
}
