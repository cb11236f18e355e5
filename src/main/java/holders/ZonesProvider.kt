package holders

import pl.fenlalia.tracker.beans.Zone

/** The user's zones as last loaded from the server (ZonesDataHolder). */
interface ZonesProvider {
    val zones: ArrayList<Zone>
}
