/*
 * Predicate that keeps only saturation data belonging to one tracker.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import kotlin.math.abs
import pl.fenlalia.tracker.beans.BloodSaturationData
import pl.fenlalia.gjd.domain.TrackerId

class BloodSaturationTrackerMatcher(private val trackerId: TrackerId) :
    (BloodSaturationData) -> Boolean {
    /**
     * The stored id is made positive first, so a configured -5 matches data carrying 5.
     */
    override fun invoke(p1: BloodSaturationData) = p1.trackerId == abs(trackerId.trackerId)
}
