/*
 * One saturation reading, dated at creation by default. originalValue repeats the constructor
 * value and is left out of equals.
 */
package app.saturation

import java.util.Date

data class SaturationItem(
    val value: Int?,
    val measurementDate: Date = Date()
) {
    val originalValue: Int? = value
}
