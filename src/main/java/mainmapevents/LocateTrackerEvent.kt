package mainmapevents

/** Locate now: the tracker's server id. */
data class LocateTrackerEvent(val trackerId: Long) : TrackerEvent
