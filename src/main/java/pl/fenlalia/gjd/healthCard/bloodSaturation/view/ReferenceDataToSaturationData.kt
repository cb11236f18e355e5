/*
 * Builds a valid result by combining the saturation value and measurement date of the reading held
 * in the state with the settings' minimum blood oxygen, which serves as the lower limit.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.healthdata.SaturationData
import pl.fenlalia.tracker.beans.CustomHealthDataValues
import app.saturation2.SaturationDataState
import app.saturation2.ValidResult

internal class ReferenceDataToSaturationData(private val state: SaturationDataState) :
    (CustomHealthDataValues) -> ValidResult {
    override fun invoke(referenceData: CustomHealthDataValues): ValidResult {
        val item = state.saturationDataItem
        val saturation = item.saturation
        val saturationDate = item.measurementDate
        // The first flag is always false, and a missing oxygen notification setting counts as
        // false.
        val saturationData = SaturationData(
            false,
            saturation,
            referenceData.bloodOxygenMin,
            saturationDate,
            referenceData.oxygenNotification ?: false
        )
        return ValidResult(saturationData)
    }
}
