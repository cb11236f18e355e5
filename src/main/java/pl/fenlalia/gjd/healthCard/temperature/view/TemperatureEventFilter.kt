/*
 * Passes only body temperature readings from the given tracker.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import kotlin.math.abs
import pl.fenlalia.tracker.beans.BodyTemperatureData
import pl.fenlalia.gjd.domain.TrackerId

class TemperatureEventFilter(private val trackerId: TrackerId) : (BodyTemperatureData) -> Boolean {
    override fun invoke(bodyTemperatureData: BodyTemperatureData): Boolean {
        // Uses the absolute tracker id: an id of -3 matches readings whose trackerId is 3.
        return bodyTemperatureData.trackerId == abs(trackerId.trackerId)
    }
}
