/*
 * Holds a number picker's initial, maximum and minimum values, each defaulting to zero.
 */
package app.widgets

data class NumberPickerConfiguration(
    val initValue: Number = 0,
    val maxValue: Number = 0,
    val minValue: Number = 0,
)
