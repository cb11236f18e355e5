/*
 * Holds an optional date, saturation items and SpO2 thresholds for the measurement details.
 */
package app.saturation2

import app.zendara.SpO2Thresholds
import app.saturation.SaturationItem

data class MeasureDetailsViewState(
  val date: String?,
  val list: List<SaturationItem>,
  val attributes: SpO2Thresholds
) : ViewStateMarker
