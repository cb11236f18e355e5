package app.temperature

import java.util.Date

/**
 * measurementDate defaults to the moment the item is constructed.
 */
data class BodyTemperatureItem(
    val value: Float?,
    val measurementDate: Date = Date()
) {
    // Kept outside the constructor so it is not part of equals/hashCode/toString
    val initialValue: Float? = value
}
