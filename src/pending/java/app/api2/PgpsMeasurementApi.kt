package app.api2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import H4.a_2
import H4.y_2
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings

/**
 * Every path starts with a slash, so each one replaces any path in the base URL.
 */
interface PgpsMeasurementApi {

    @GET("/api/pgps/measurements/default-config")
    fun getDefaultConfig(): y_2<CyclicBloodMeasurementsSettings>

    /**
     * The placeholder is pgpsId, but it is filled from the string form of the TrackerId argument.
     */
    @PATCH("/api/pgps/{pgpsId}/measurements/schedule")
    fun scheduleMeasurements(
        @Path("pgpsId") trackerId: TrackerId,
        @Body measurements: CyclicBloodMeasurementsSettings
    ): a_2

    @GET("/api/pgps/{pgpsId}/measurements/schedule")
    fun getMeasurementSchedule(@Path("pgpsId") trackerId: TrackerId): y_2<CyclicBloodMeasurementsSettings>

    @DELETE("/api/pgps/{pgpsId}/measurements/schedule")
    fun deleteMeasurementSchedule(@Path("pgpsId") trackerId: TrackerId): a_2

}
