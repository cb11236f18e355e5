/*
 * Navigation event that carries the chart entry the user selected.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry

data class SelectedDateIntent(val entry: MeasurementChartEntry) : PressureNavigationEvent
