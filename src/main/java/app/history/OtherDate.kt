/*
 * Holds a date that is neither recent nor in the current week.
 */
package app.history

import java.util.Date

internal data class OtherDate(val date: Date) {
    override fun toString(): String = "Other(date=$date)"
}
