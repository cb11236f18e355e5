/*
 * DateBucket variant holding one date, printed as Other(date=...).
 */
package app.history

import java.util.Date

internal data class OtherDayType(val date: Date) : DateBucket {
    override fun toString(): String = "Other(date=$date)"
}
