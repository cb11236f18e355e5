/*
 * A navigation intent that carries a chart's start and end dates as strings.
 */
package app.saturation2

internal data class NavigateToChartIntent(val startDate: String, val endDate: String) : NavigationIntent
