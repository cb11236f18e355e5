/*
 * Measurement event carrying a progress value and the remaining time as text.
 */
package app.temperature2

data class UpdateMeasureProgressBarEvent(val progress: Int, val timeLeft: String) : MeasurementEvent
