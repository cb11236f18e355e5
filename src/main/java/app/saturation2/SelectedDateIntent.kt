/*
 * A saturation history intent that carries a selected chart entry.
 */
package app.saturation2

import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import saturationstate.SaturationHistoryIntent

internal data class SelectedDateIntent(val entry: MeasurementChartEntry) : SaturationHistoryIntent
