/*
 * Holds a date that classifyDay found to lie two days before today.
 */
package app.history

import java.util.Date

internal data class DayBeforeYesterday(val date: Date)
