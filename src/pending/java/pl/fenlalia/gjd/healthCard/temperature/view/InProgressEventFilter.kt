package pl.fenlalia.gjd.healthCard.temperature.view

import kotlin.math.abs
import parcel.RawEvent
import pl.fenlalia.gjd.domain.TrackerId

/**
 * A negative tracker id still matches its positive event id, e.g. -5 matches 5.
 */
class InProgressEventFilter(private val trackerId: TrackerId) : (RawEvent) -> Boolean {
    override fun invoke(rawEvent: RawEvent): Boolean {
        return rawEvent.id == abs(trackerId.trackerId)
    }
}
