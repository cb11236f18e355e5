package app.api.pgps

import Ab.a_2
import Ab.f_2
import Ab.p_2
import Ab.s_2
import app.screenconfig.LocationIntervalsModel

interface PgpsLocationIntervalApi {

    /**
     * Both calls use the same path. The s_2 name matches the {pgpsId} placeholder.
     */
    @f_2("/api/pgps/{pgpsId}/location-interval")
    fun getLocationInterval(
        @s_2("pgpsId") pgpsId: Long
    ): H4.y_2<LocationIntervalsModel>

    @p_2("/api/pgps/{pgpsId}/location-interval")
    fun updateLocationInterval(
        @s_2("pgpsId") pgpsId: Long,
        @a_2 data: LocationIntervalsModel
    ): H4.a_2
}
