package app.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import app.api.models.VideoCallDetails
import app.api.models.VideoCallToken
import pl.fenlalia.tracker.beans.GroupIdParams

/**
 * refusePgps takes the same path id as cancelPgps and also sends a GroupIdParams body.
 */
interface VideoCallApi {

    /**
     * Rong cloud token for video call
     */
    @GET("/api/video-call/rong-cloud-token")
    fun fetchRongCloudToken(): Single<VideoCallToken>

    /**
     * Fetches the details of a video call request (pgps)
     *
     * @param pgpsId pgps id
     */
    @GET("/api/video-call/pgps/{pgpsId}")
    fun getPgpsById(@Path("pgpsId") pgpsId: Long): Single<VideoCallDetails>

    /**
     * Cancels the video call request
     *
     * @param pgpsId pgps id
     */
    @POST("/api/video-call/pgps/{pgpsId}/cancel")
    fun cancelPgps(@Path("pgpsId") pgpsId: Long): Completable

    /**
     * Refuses the video call request
     *
     * @param pgpsId pgps id
     * @param params request body
     */
    @POST("/api/video-call/pgps/{pgpsId}/refuse")
    fun refusePgps(
        @Path("pgpsId") pgpsId: Long,
        @Body params: GroupIdParams): Completable
}
