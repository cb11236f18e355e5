/*
 * Declares the Retrofit calls on the pgps resource. A POST creates a tracker and returns its
 * stored model. Lookups go by IMEI query or by numeric id. A PUT sends the same body type as
 * creation to overwrite an existing id.
 */
package app.api.pgps

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import app.api.models.GpsTrackerAPIModel
import app.screenconfig.AddNewTrackerDataApi
import app.screenconfig.TrackerDataApiModel
import pl.fenlalia.gjd.server.communication.frames.response.TrackerExistsResponse

interface PgpsApi {

    @POST("/api/pgps")
    fun createPgps(
        @Body data: AddNewTrackerDataApi
    ): Single<TrackerDataApiModel>

    @GET("/api/pgps/exist")
    fun checkTrackerExists(
        @Query("imei") imei: String
    ): Single<TrackerExistsResponse>

    /**
     * getPgps and updatePgps share this path. The string passed to @Path matches the {pgpsId}
     * placeholder.
     */
    @GET("/api/pgps/{pgpsId}")
    fun getPgps(
        @Path("pgpsId") pgpsId: Long
    ): Single<GpsTrackerAPIModel>

    /**
     * Completable has no body, so success only means the server accepted it; call getPgps to read
     * the stored result.
     */
    @PUT("/api/pgps/{pgpsId}")
    fun updatePgps(
        @Path("pgpsId") pgpsId: Long,
        @Body data: AddNewTrackerDataApi
    ): Completable
}
