package app.api.pgps

import Ab.a_2
import Ab.f_2
import Ab.o_2
import Ab.p_2
import Ab.s_2
import Ab.t_2
import app.api.models.GpsTrackerApiModel
import app.screenconfig.AddNewTrackerDataApi
import app.screenconfig.TrackerDataApiModel
import pl.fenlalia.gjd.server.communication.frames.response.TrackerExistsResponse

interface PgpsApi {

    @o_2("/api/pgps")
    fun createPgps(
        @a_2 data: AddNewTrackerDataApi
    ): H4.y_2<TrackerDataApiModel>

    @f_2("/api/pgps/exist")
    fun checkTrackerExists(
        @t_2("imei") imei: String
    ): H4.y_2<TrackerExistsResponse>

    /**
     * getPgps and updatePgps share this path. The string passed to s_2 matches the {pgpsId}
     * placeholder.
     */
    @f_2("/api/pgps/{pgpsId}")
    fun getPgps(
        @Ab.s_2("pgpsId") pgpsId: Long
    ): H4.y_2<GpsTrackerApiModel>

    @p_2("/api/pgps/{pgpsId}")
    fun updatePgps(
        @Ab.s_2("pgpsId") pgpsId: Long,
        @a_2 data: AddNewTrackerDataApi
    ): H4.a_2
}
