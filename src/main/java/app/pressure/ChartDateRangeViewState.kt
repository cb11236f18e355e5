/*
 * View state carrying the start and end dates of a chart.
 */
package app.pressure

import java.util.Date

data class ChartDateRangeViewState(val startDate: Date, val endDate: Date) : ViewState
