/*
 * Wraps one BodyTemperatureData record as a SealedParent variant.
 */
package app.temperature2

import pl.fenlalia.tracker.beans.BodyTemperatureData

data class TemperatureData(
    val temperatureDataItem: BodyTemperatureData
) : SealedParent()
