/*
 * Merges the latest blood saturation reading with the user's reference values into one record that
 * carries only a lower limit.
 */
package app.healthdata

import app.saturation.BloodSaturationLastMeasurementData
import pl.fenlalia.tracker.beans.CustomHealthDataValues

data class SaturationData(
    val inProgress: Boolean,
    val saturation: Int?,
    val lowerLimit: Int,
    val measurementDate: String?,
    val alertEnabled: Boolean
) {
    /**
     * A null oxygenNotification is read as false, so alerts stay off unless the setting is
     * explicitly true.
     */
    constructor(
        measurement: BloodSaturationLastMeasurementData,
        referenceData: CustomHealthDataValues
    ) : this(
        inProgress = measurement.measurementInProgress,
        saturation = measurement.saturation,
        lowerLimit = referenceData.bloodOxygenMin,
        measurementDate = measurement.measurementDate,
        alertEnabled = referenceData.oxygenNotification ?: false
    )
}
