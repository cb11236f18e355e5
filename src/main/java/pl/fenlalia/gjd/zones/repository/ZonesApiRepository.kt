/*
 * Wraps the zone API for creating, reading, updating and deleting Zone beans, and checks the
 * tariff through a second API. Update and create build the request body from the bean with the
 * same rules: a null category becomes OTHER, a null connected-object name becomes an empty string,
 * and each connected object is sent with the absolute value of its signed id. This matches the
 * mapper, which also strips the sign when reading. Reads hand the API's zone list to mapEach
 * together with ZoneApiModelToZoneMapper.
 */
package pl.fenlalia.gjd.zones.repository

import app.api2.PgpsApi
import pl.fenlalia.gjd.enums.ApplicationFunctionality
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.tracker.beans.Zone.ZoneCategory
import pl.fenlalia.gjd.utils.mapEach
import app.zone.api.NewZoneApiModel
import app.zone.api.ZoneApi
import app.zone.api.ZoneApiModel
import app.zone.api.ZoneNotificationModel
import kotlin.math.abs

class ZonesApiRepository(
    private val driverApi: PgpsApi,
    private val zoneApi: ZoneApi
) {
    /**
     * The zone id is sent both as the call argument and inside the body, so the bean must already
     * carry the id of an existing zone. A null name is sent as an empty string.
     */
    fun updateZone(zone: Zone) =
        zoneApi.updateZone(
            zone.id,
            ZoneApiModel(
                id = zone.id,
                name = zone.name ?: "",
                latitude = zone.centerLat,
                longitude = zone.centerLon,
                radius = zone.radius,
                categoryId = (zone.category ?: ZoneCategory.OTHER).value,
                events = zone.connectedObjects.map { connected ->
                    ZoneNotificationModel(
                        abs(connected.signedObjectId),
                        connected.name ?: "",
                        connected.objectType,
                        connected.eventType
                    )
                },
                wifiNetworks = zone.wifiNetworks
            )
        )

    fun getAllZones() = zoneApi.getZones().mapEach(ZoneApiModelToZoneMapper)

    /**
     * Unlike updateZone, this sends no id, and it passes the name as it is, null included.
     */
    fun createZone(zone: Zone) =
        zoneApi.createZone(
            NewZoneApiModel(
                name = zone.name,
                latitude = zone.centerLat,
                longitude = zone.centerLon,
                radius = zone.radius,
                categoryId = (zone.category ?: ZoneCategory.OTHER).value,
                events = zone.connectedObjects.map { connected ->
                    ZoneNotificationModel(
                        abs(connected.signedObjectId),
                        connected.name ?: "",
                        connected.objectType,
                        connected.eventType
                    )
                },
                wifiNetworks = zone.wifiNetworks
            )
        )

    fun deleteZone(zone: Zone) = zoneApi.deleteZone(zone.id)

    /** Whether the account's package gives the function (for ZONES, how many zones it allows). */
    fun checkTariffFunctionality(functionality: ApplicationFunctionality) =
        driverApi.checkUpsellingAvailability(functionality, null)
}
