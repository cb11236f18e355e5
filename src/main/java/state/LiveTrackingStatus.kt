package state

/**
 * Whether live tracking runs (then LiveTrackingService is running and must be stopped with the session).
 */
class LiveTrackingStatus {
    @Volatile
    var liveTrackingEnabled: Boolean = false
}
