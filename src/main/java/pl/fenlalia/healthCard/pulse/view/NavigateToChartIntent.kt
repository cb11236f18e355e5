/*
 * Event holding the start and end dates of a chart, as strings.
 */
package pl.fenlalia.healthCard.pulse.view

data class NavigateToChartIntent(
    val startDate: String,
    val endDate: String,
) : PulseEventMarker
