/*
 * Pairs a tracker id with the LiveTrackingAction that happened to it.
 */
package pl.fenlalia.tracker.beans

data class LiveTrackingInfo(
    val trackerId: Long,
    val liveTrackingAction: LiveTrackingAction,
)
