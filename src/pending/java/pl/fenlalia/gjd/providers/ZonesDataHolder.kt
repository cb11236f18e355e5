package pl.fenlalia.gjd.providers

import io.reactivex.Single
import oa.BurnCodeDialogCallback
import oa.ZoneRepository
import oa.ZonesProvider
import oa.ZonesListener
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository

class ZonesDataHolder(
    private val zonesApiRepository: ZonesApiRepository) : ZonesProvider, ZoneRepository, ZonesListener, BurnCodeDialogCallback {

    override val zones: ArrayList<Zone> = ArrayList<Zone>()
    override val zoneSet: LinkedHashSet<Zone> = LinkedHashSet<Zone>()


    fun loadZonesList(): Single<MutableList<Zone>> {
        // Zones are replaced only on success; a failed load leaves them unchanged.
        return zonesApiRepository.allZones.doOnSuccess { replaceZones(it) }
    }

    /**
     * Removing first keeps one copy of an equal zone, moved to the end.
     */
    override fun updateZone(zone: Zone) {
        zones.remove(zone)
        zoneSet.add(zone)
        zones.add(zone)
        zoneSet.add(zone)
    }

    fun replaceZones(zoneList: List<Zone>) {
        // zoneSet keeps earlier zones, so it gathers every zone seen.
        zoneSet.addAll(zones)
        zones.clear()
        zones.addAll(zoneList)
        zoneSet.addAll(zoneList)
    }


}
