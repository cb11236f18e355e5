/*
 * Wraps tracker saturation data in a state holder: expired data becomes the single
 * SaturationDataExpired value, and anything else becomes a SaturationDataState carrying the data.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import pl.fenlalia.tracker.beans.BloodSaturationData
import app.saturation2.SaturationDataExpired
import app.saturation2.SaturationDataState
import app.saturation2.SealedStateHolder

internal object SaturationDataStateMapper : (BloodSaturationData) -> SealedStateHolder {
    override fun invoke(p1: BloodSaturationData) =
        if (p1.expired) SaturationDataExpired else SaturationDataState(p1)
}
