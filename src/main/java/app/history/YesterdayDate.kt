/*
 * Holds a date that classifyDay found to lie one day before today.
 */
package app.history

import java.util.Date

internal data class YesterdayDate(val date: Date) {
    override fun toString(): String = "Yesterday(date=$date)"
}
