package stophatescreen

import app.dortera.DateRangeIntent

/**
 * A date range the parent picked, both ends in epoch milliseconds.
 */
data class SetCustomDateRangeIntent(val startDate: Long, val endDate: Long) : DateRangeIntent
