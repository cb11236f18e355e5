/*
 * Pairs a start and an end Date, without checking their order.
 */
package app.model2

import java.util.Date

data class DateRange(
    val startDate: Date,
    val endDate: Date
)
