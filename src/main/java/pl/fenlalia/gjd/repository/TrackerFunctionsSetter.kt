/*
 * Copies the functions of one functionalities entry onto the first tracker with the same
 * trackerId, storing a new list made by toList. Unmatched entries are dropped.
 */
package pl.fenlalia.gjd.repository

import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.TrackerFunctionalities

class TrackerFunctionsSetter(private val trackers: List<GpsTracker>) : (TrackerFunctionalities) -> Unit {
    override fun invoke(trackerFunctionalities: TrackerFunctionalities) {
        trackers
                .firstOrNull { it.trackerId == trackerFunctionalities.trackerId }
                ?.let { it.trackerFunctions = trackerFunctionalities.trackerFunctions.toList() }
    }
}
