package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.SealedParent
import app.temperature2.TemperatureData
import app.temperature2.TemperatureDataExpired
import pl.fenlalia.tracker.beans.BodyTemperatureData

/**
 * Expiry is checked first, so expired data never becomes a TemperatureData, even when it
 * carries a temperature.
 */
object TemperatureEventMapper : (BodyTemperatureData) -> SealedParent {
    override fun invoke(bodyTemperatureData: BodyTemperatureData): SealedParent {
        return if (bodyTemperatureData.expired) TemperatureDataExpired else TemperatureData(bodyTemperatureData)
    }
}
