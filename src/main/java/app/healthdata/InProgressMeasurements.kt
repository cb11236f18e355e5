/*
 * Flags which of four measurement kinds are running, and every flag defaults to false.
 */
package app.healthdata

data class InProgressMeasurements(
    val pulseInProgress: Boolean = false,
    val bloodPressureInProgress: Boolean = false,
    val saturationInProgress: Boolean = false,
    val temperatureInProgress: Boolean = false
)
