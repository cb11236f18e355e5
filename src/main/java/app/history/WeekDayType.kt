/*
 * DateBucket variant holding one date, printed as WeekDay(date=...).
 */
package app.history

import java.util.Date

internal data class WeekDayType(val date: Date) : DateBucket {
    override fun toString(): String = "WeekDay(date=$date)"
}
