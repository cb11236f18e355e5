/*
 * Holds an optional date, saturation items and SpO2 thresholds for the expanded measurement
 * details.
 */
package app.saturation2

import app.zendara.SpO2Thresholds
import app.saturation.SaturationItem

data class ExpandedMeasureDetailsViewState(
  val date: String?,
  val list: List<SaturationItem>,
  val attributes: SpO2Thresholds
) : ViewStateMarker
