package app.notifications3

/** A tracker connection state that the server gives with a failed tracker request. */
object TrackerNoStatusError
