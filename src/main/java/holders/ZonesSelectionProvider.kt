package holders

import pl.fenlalia.tracker.beans.Zone

/** Every zone seen since the start, in the order first seen (ZonesDataHolder). */
interface ZonesSelectionProvider {
    val zoneSet: LinkedHashSet<Zone>
}
