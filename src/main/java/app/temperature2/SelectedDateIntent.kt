/*
 * Body temperature event that carries one measurement chart entry.
 */
package app.temperature2

import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry

data class SelectedDateIntent(val entry: MeasurementChartEntry) : BodyTemperatureEvent
