/*
 * Retrofit client for location sharing: device binding, shares, invitations and per-link
 * locations. Links are addressed by a ShareLocationLinkType plus a numeric id, while shares and
 * invitations use the id alone. Every path starts with a slash, so it resolves from the host root
 * rather than below the base URL's path. Changes return Completable, which reports only success or
 * failure, and reads return Single.
 */
package app.api2

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import locationsharing.model.ShareInvitation
import models.ShareAlert
import models.ShareLocationLinkResponse
import models.ShareLocationPatch
import pl.fenlalia.gjd.communication.frames.api.ShareLocationLinkType
import pl.fenlalia.tracker.beans.ShareLocationInfoResponse

interface LocationShareApi {
    /**
     * The enum type goes into the path as the string form from Retrofit's converter, by default
     * its toString.
     */
    @DELETE("/bind/{type}/{deviceId}")
    fun unbindDevice(
        @Path("type") type: ShareLocationLinkType,
        @Path("deviceId") deviceId: Long
    ): Completable

    @POST("/location/{type}/{id}")
    fun postLocation(
        @Path("type") type: ShareLocationLinkType,
        @Path("id") id: Long,
        @Body alert: ShareAlert
    ): Single<ShareLocationLinkResponse>

    @GET("/invitation/{invitationId}")
    fun getInvitation(@Path("invitationId") invitationId: Long): Single<ShareInvitation>

    @GET("/location/device")
    fun getSharedDevices(): Single<List<ShareLocationInfoResponse>>

    @DELETE("/location/share/{id}")
    fun deleteShare(@Path("id") id: Long): Completable

    @POST("/invitation/{invitationId}/accept")
    fun acceptInvitation(@Path("invitationId") invitationId: Long): Completable

    /**
     * The merge-patch content type tells the server that members absent from the body stay
     * unchanged.
     */
    @PATCH("/location/share/{id}")
    @Headers("Content-Type: application/merge-patch+json")
    fun patchShare(
        @Path("id") id: Long,
        @Body patch: ShareLocationPatch
    ): Completable

    @POST("/location/share/{type}/{id}/invitation/resend")
    fun resendInvitation(
        @Path("type") type: ShareLocationLinkType,
        @Path("id") id: Long
    ): Completable

    @POST("/invitation/{invitationId}/reject")
    fun rejectInvitation(@Path("invitationId") invitationId: Long): Completable

    @GET("/location/{type}/{id}")
    fun getLocations(
        @Path("type") type: ShareLocationLinkType,
        @Path("id") id: Long
    ): Single<List<ShareLocationLinkResponse>>
}
