/*
 * Pairs a tracker id with whether live tracking is active.
 */
package pl.fenlalia.tracker.beans

import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class TrackerLiveTrackingInfo(
    val trackerId: TrackerIdHolder,
    val isActive: Boolean
)
