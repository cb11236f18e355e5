/*
 * Passes only in-progress events for the given tracker.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import kotlin.math.abs
import parcel.InProgressSseEvent
import pl.fenlalia.gjd.domain.TrackerId

class InProgressEventFilter(private val trackerId: TrackerId) : (InProgressSseEvent) -> Boolean {
    override fun invoke(rawEvent: InProgressSseEvent): Boolean {
        // Compares against the absolute id, so a tracker id of -7 matches events carrying 7.
        return rawEvent.trackerId == abs(trackerId.trackerId)
    }
}
