package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import kotlin.math.abs
import parcel.RawEvent
import pl.fenlalia.gjd.domain.TrackerId

class InProgressEventMatcher(private val trackerId: TrackerId) : (RawEvent) -> Boolean {
    /**
     * Compares against the absolute id, so tracker id -5 matches events for 5.
     */
    override fun invoke(event: RawEvent) = event.trackerId == abs(trackerId.value)
}
