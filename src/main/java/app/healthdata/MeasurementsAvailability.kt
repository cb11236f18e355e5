/*
 * Flags which measurement kinds are available.
 */
package app.healthdata

data class MeasurementsAvailability(
    val isPulseAvailable: Boolean = false,
    val isBloodPressureAvailable: Boolean = false,
    val isSaturationAvailable: Boolean = false,
    val isTemperatureAvailable: Boolean = false
) {
    /**
     * Set once when the object is built; as a property declared in the body, it is left out of
     * equals and hashCode.
     */
    val isAnyAvailable: Boolean =
            isPulseAvailable || isBloodPressureAvailable ||
            isSaturationAvailable || isTemperatureAvailable
}
