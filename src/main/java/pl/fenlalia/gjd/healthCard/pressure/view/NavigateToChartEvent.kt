/*
 * Pressure effect that carries the chart's date range as two strings.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

data class NavigateToChartEvent(
    val startDate: String,
    val endDate: String,
) : PressureEffect
