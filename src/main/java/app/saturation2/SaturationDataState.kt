/*
 * A state-holder variant that wraps one BloodSaturationData item.
 */
package app.saturation2

import pl.fenlalia.tracker.beans.BloodSaturationData

internal data class SaturationDataState(
  val saturationDataItem: BloodSaturationData
) : SealedStateHolder()
