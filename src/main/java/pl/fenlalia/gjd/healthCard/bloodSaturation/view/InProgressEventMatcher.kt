/*
 * Predicate that accepts in-progress events whose tracker id equals the absolute value of the
 * configured tracker id.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import kotlin.math.abs
import parcel.InProgressSseEvent
import pl.fenlalia.gjd.domain.TrackerId

class InProgressEventMatcher(private val trackerId: TrackerId) : (InProgressSseEvent) -> Boolean {
    override fun invoke(event: InProgressSseEvent) = event.trackerId == abs(trackerId.trackerId)
}
