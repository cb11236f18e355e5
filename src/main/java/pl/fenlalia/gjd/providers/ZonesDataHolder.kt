/*
 * Holds zones from ZonesApiRepository: zones is the latest loaded list, replaced on each
 * successful load, while zoneSet gathers every zone ever seen in first-insertion order and is
 * never cleared.
 */
package pl.fenlalia.gjd.providers

import io.reactivex.Single
import holders.ZonesChanger
import holders.ZoneRepository
import holders.ZonesProvider
import holders.ZonesSelectionProvider
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository

class ZonesDataHolder(
    private val zonesApiRepository: ZonesApiRepository) : ZonesProvider, ZoneRepository, ZonesSelectionProvider, ZonesChanger {

    override val zones: ArrayList<Zone> = ArrayList<Zone>()
    override val zoneSet: LinkedHashSet<Zone> = LinkedHashSet<Zone>()


    fun loadZonesList(): Single<List<Zone>> {
        return zonesApiRepository.getAllZones().doOnSuccess { replaceZones(it) }
    }

    override fun updateZone(zone: Zone) {
        // Removing then appending moves an equal zone to the end of zones, while zoneSet keeps its
        // original position.
        zones.remove(zone)
        zoneSet.add(zone)
        zones.add(zone)
        zoneSet.add(zone)
    }

    fun replaceZones(zoneList: List<Zone>) {
        zoneSet.addAll(zones)
        zones.clear()
        zones.addAll(zoneList)
        zoneSet.addAll(zoneList)
    }


}
