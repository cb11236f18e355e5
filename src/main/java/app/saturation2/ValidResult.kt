/*
 * Result status variant that carries the saturation data of a reading.
 */
package app.saturation2

import app.healthdata.SaturationData

data class ValidResult(
    val saturationData: SaturationData
) : BloodSaturationResultStatus
