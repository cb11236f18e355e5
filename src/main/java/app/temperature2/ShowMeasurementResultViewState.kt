/*
 * Holds one measurement's temperature, date text and optional body temperature limits.
 */
package app.temperature2

data class ShowMeasurementResultViewState(
    val temperature: Double,
    val measurementDate: String,
    val bodyTemperatureLimits: app.temperature.BodyTemperatureLimits?,
) : MeasurementViewState
