package data

import pl.fenlalia.tracker.beans.Zone

/** The main map's own list of zones waiting to be marked, which it empties on each refresh; the account's zones stay in ZonesProvider. */
class PendingZonesProvider {
    val zones = ArrayList<Zone>()
}
