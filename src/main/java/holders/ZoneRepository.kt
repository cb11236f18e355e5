package holders

import pl.fenlalia.tracker.beans.Zone

/** Puts a saved zone in place of its older copy (ZonesDataHolder). */
interface ZoneRepository {
    fun updateZone(zone: Zone)
}
