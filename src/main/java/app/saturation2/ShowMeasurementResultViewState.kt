/*
 * Holds a finished saturation reading, its formatted date and the lower limit.
 */
package app.saturation2

data class ShowMeasurementResultViewState(
        val saturation : Int,
        val measurementDate : String,
        val lowerLimit : Int
) : MeasurementEvent
