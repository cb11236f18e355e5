/*
 * Converts one zone record from the API into a Zone bean, using defaults for gaps: missing
 * coordinates become 0.0, an unknown category id becomes OTHER, and a missing event type becomes
 * NONE. Connected objects and wifi networks are set only when the record carries them; otherwise
 * the bean keeps its own values.
 */
package pl.fenlalia.gjd.zones.repository

import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.tracker.beans.Zone.ZoneCategory
import app.zone.api.ZoneApiModel
import kotlin.math.abs

internal object ZoneApiModelToZoneMapper : (ZoneApiModel) -> Zone {

    override fun invoke(zoneApiModel: ZoneApiModel): Zone {
        val zone = Zone()
        zone.id = zoneApiModel.id
        zone.name = zoneApiModel.name
        zone.centerLat = zoneApiModel.latitude ?: 0.0
        zone.centerLon = zoneApiModel.longitude ?: 0.0
        zone.radius = zoneApiModel.radius
        zone.category = ZoneCategory.values().find {
            it.value == zoneApiModel.categoryId
        } ?: ZoneCategory.OTHER
        zoneApiModel.events?.let { zone.connectedObjects = it.map { objectModel ->
            val connected = ConnectedObject()
            connected.name = objectModel.name
            // abs drops any sign on the id, so -42 is stored as 42.
            connected.objectId = abs(objectModel.objectId)
            connected.eventType = objectModel.eventType
                ?: ConnectedObject.EventType.NONE
            connected.objectType = objectModel.objectType
            connected
        } }
        zoneApiModel.wifiNetworks?.let {
            zone.wifiNetworks = it
        }
        return zone
    }
}
