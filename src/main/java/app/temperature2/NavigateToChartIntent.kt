/*
 * Chart navigation intent that carries the start and end dates as strings.
 */
package app.temperature2

data class NavigateToChartIntent(val startDate: String, val endDate: String) : ChartNavigationIntent
