package app.api2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import H4.a_2
import H4.y_2
import locationsharing.model.ShareInvitation
import models.ShareAlert
import models.ShareLocationLinkResponse
import models.ShareLocationPatch
import pl.fenlalia.gjd.communication.frames.api.ShareLocationLinkType
import pl.fenlalia.tracker.beans.ShareLocationInfoResponse

interface LocationShareApi {
    /**
     * type becomes a path segment from ShareLocationLinkType's string form, so renaming its values
     * changes the URL.
     */
    @DELETE("/bind/{type}/{deviceId}")
    fun unbindDevice(
        @Path("type") type: ShareLocationLinkType,
        @Path("deviceId") deviceId: Long
    ): a_2

    /**
     * postLocation and getLocations share this path, and only the HTTP method tells them apart.
     */
    @POST("/location/{type}/{id}")
    fun postLocation(
        @Path("type") type: ShareLocationLinkType,
        @Path("id") id: Long,
        @Body alert: ShareAlert
    ): y_2<ShareLocationLinkResponse>

    @GET("/invitation/{invitationId}")
    fun getInvitation(@Path("invitationId") invitationId: Long): y_2<ShareInvitation>

    @GET("/location/device")
    fun getSharedDevices(): y_2<List<ShareLocationInfoResponse>>

    @DELETE("/location/share/{id}")
    fun deleteShare(@Path("id") id: Long): a_2

    @POST("/invitation/{invitationId}/accept")
    fun acceptInvitation(@Path("invitationId") invitationId: Long): a_2

    /**
     * The static Content-Type replaces the body converter's media type for this call. Under JSON
     * merge patch, fields left out of the body stay as they are.
     */
    @PATCH("/location/share/{id}")
    @Headers("Content-Type: application/merge-patch+json")
    fun patchShare(
        @Path("id") id: Long,
        @Body patch: ShareLocationPatch
    ): a_2

    /**
     * The type and id order matches the other share routes; swapping them would build a different
     * URL.
     */
    @POST("/location/share/{type}/{id}/invitation/resend")
    fun resendInvitation(
        @Path("type") type: ShareLocationLinkType,
        @Path("id") id: Long
    ): a_2

    @POST("/invitation/{invitationId}/reject")
    fun rejectInvitation(@Path("invitationId") invitationId: Long): a_2

    @GET("/location/{type}/{id}")
    fun getLocations(
        @Path("type") type: ShareLocationLinkType,
        @Path("id") id: Long
    ): y_2<List<ShareLocationLinkResponse>>
}
