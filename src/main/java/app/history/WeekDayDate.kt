/*
 * Holds a same-week date that classifyDay found older than two days.
 */
package app.history

import java.util.Date

internal data class WeekDayDate(val date: Date) {
    override fun toString(): String = "WeekDay(date=$date)"
}
