package app.zone.api

import Ab.f_2
import Ab.o_2
import Ab.p_2
import Ab.s_2
import H4.y_2

interface ZoneApi {
    @f_2("/api/zone")
    fun getZones(): y_2<List<ZoneApiModel>>

    @p_2("/api/zone")
    fun createZone(@Ab.a_2 zone: NewZoneApiModel): H4.a_2

    /**
     * updateZone and deleteZone put their zoneId argument into the {zoneId} path segment.
     */
    @o_2("/api/zone/{zoneId}")
    fun updateZone(@s_2("zoneId") zoneId: Long, @Ab.a_2 zone: ZoneApiModel): H4.a_2

    @Ab.b_2("/api/zone/{zoneId}")
    fun deleteZone(@s_2("zoneId") zoneId: Long): H4.a_2
}
