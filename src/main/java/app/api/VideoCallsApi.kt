package app.api

import app.api.models.VideoCallDetails
import app.api.models.VideoCallToken
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The video-call requests of VideoCallsManager and its connection listener. */
interface VideoCallsApi {

    /** Rong cloud token for video call */
    @get:GET("/api/video-call/rong-cloud-token")
    val videoCallToken: Single<VideoCallToken>

    /** Starts a call to the tracker: the call's room (group) id. */
    @GET("/api/video-call/pgps/{trackerId}")
    fun getCallDetails(@Path("trackerId") trackerId: Long): Single<VideoCallDetails>

    /** Ends the call to the tracker. */
    @POST("/api/video-call/pgps/{trackerId}/cancel")
    fun endVideoCall(@Path("trackerId") trackerId: Long): Single<ResponseBody>
}
