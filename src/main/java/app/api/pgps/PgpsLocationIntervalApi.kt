package app.api.pgps

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import app.screenconfig.LocationIntervalsModel

interface PgpsLocationIntervalApi {

    /**
     * Both calls use the same path. The @Path name matches the {pgpsId} placeholder.
     */
    @GET("/api/pgps/{pgpsId}/location-interval")
    fun getLocationInterval(
        @Path("pgpsId") pgpsId: Long
    ): Single<LocationIntervalsModel>

    @PUT("/api/pgps/{pgpsId}/location-interval")
    fun updateLocationInterval(
        @Path("pgpsId") pgpsId: Long,
        @Body data: LocationIntervalsModel
    ): Completable
}
