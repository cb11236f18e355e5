package mainmapevents

/** A tracker the account has no access to: the info screen for its model is asked for. */
data class ShowNoAccessEvent(val deviceModel: String?) : TrackerEvent
