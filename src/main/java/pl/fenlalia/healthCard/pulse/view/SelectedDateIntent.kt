/*
 * Status marker event wrapping one MeasurementChartEntry, compared by value.
 */
package pl.fenlalia.healthCard.pulse.view

import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry

data class SelectedDateIntent(
    val entry: MeasurementChartEntry
) : PulseStatusMarker
