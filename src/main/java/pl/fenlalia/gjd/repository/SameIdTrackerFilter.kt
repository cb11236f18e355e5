/*
 * Matches a tracker whose id equals the id of the tracker given at construction.
 */
package pl.fenlalia.gjd.repository

import pl.fenlalia.tracker.beans.GpsTracker

class SameIdTrackerFilter(private val gpsTracker: GpsTracker) : (GpsTracker) -> Boolean {
    override fun invoke(t: GpsTracker): Boolean {
        return t.id == gpsTracker.id
    }
}
