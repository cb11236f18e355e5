package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.SealedParent
import measurement.TemperatureDataEvent
import app.temperature2.TemperatureDataExpired
import pl.fenlalia.tracker.beans.BodyTemperatureData

/**
 * Expiry is checked first, so expired data never becomes a TemperatureDataEvent, even when it
 * carries a temperature.
 */
object TemperatureEventMapper : (BodyTemperatureData) -> SealedParent {
    override fun invoke(bodyTemperatureData: BodyTemperatureData): SealedParent {
        return if (bodyTemperatureData.isExpired) TemperatureDataExpired else TemperatureDataEvent(bodyTemperatureData)
    }
}
