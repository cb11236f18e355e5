/*
 * Retrofit calls for cyclic blood measurement settings: a default configuration, plus reading,
 * updating or deleting one tracker's schedule. The same settings type serves as both request and
 * response body, so a fetched default or schedule can be edited and sent back through the PATCH
 * call.
 */
package app.api2

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings

interface PgpsMeasurementApi {

    @GET("/api/pgps/measurements/default-config")
    fun getDefaultConfig(): Single<CyclicBloodMeasurementsSettings>

    @PATCH("/api/pgps/{pgpsId}/measurements/schedule")
    fun scheduleMeasurements(
        @Path("pgpsId") trackerId: TrackerId,
        @Body measurements: CyclicBloodMeasurementsSettings
    ): Completable

    @GET("/api/pgps/{pgpsId}/measurements/schedule")
    fun getMeasurementSchedule(@Path("pgpsId") trackerId: TrackerId): Single<CyclicBloodMeasurementsSettings>

    @DELETE("/api/pgps/{pgpsId}/measurements/schedule")
    fun deleteMeasurementSchedule(@Path("pgpsId") trackerId: TrackerId): Completable

}
