/*
 * Declares Retrofit endpoints for a member's parental-control settings: dashboard, bedtime, screen
 * time, new-app blocking, per-application blocks and limits, device blocking, website and video
 * lists, alerts, invitations and the account PIN. Every {localizableId} placeholder is filled from
 * a parameter named memberId, so callers pass the member id there. Reads are GETs wrapped in
 * Single, or Maybe for alerts. Writes are PUTs returning a Completable, which reports only
 * completion or an error, and setters send the whole value as the request body.
 */
package parentalcontrol

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList
import app.parentalcontrol2.BlockDeviceMessage
import app.parentalcontrol2.ParentalDashboardData
import app.parentalcontrol2.ParentalInvitationCode
import app.parentalcontrol2.ParentalStatusChange
import app.parentalcontrol2.TimeToSleepLimit
import app.parentalcontrol2.WebPage
import app.parentalcontrol2.YoutubeVideo
import pl.fenlalia.tracker.beans.AccessLimit
import pl.fenlalia.tracker.beans.Message2
import pl.fenlalia.gjd.parentalControl.domain.AppsInstallationLimits
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlertsInfo
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication

interface ParentalControlApi {
    /**
     * The dashboard is the only call taking msisdn and name as query parameters alongside the
     * member id.
     */
    @GET("member/{localizableId}/dashboard")
    fun getDashboard(
        @Path("localizableId") memberId: Long,
        @Query("msisdn") msisdn: String,
        @Query("name") name: String
    ): Single<ParentalDashboardData>

    @GET("devices/member/{localizableId}/bedtime")
    fun getBedtime(@Path("localizableId") memberId: Long): Single<TimeToSleepLimit>

    @GET("devices/member/{localizableId}/screenTime")
    fun getScreenTime(@Path("localizableId") memberId: Long): Single<ArrayList<AccessLimit>>

    @GET("devices/member/{localizableId}/newApplicationBlocking")
    fun getNewApplicationBlocking(@Path("localizableId") memberId: Long): Single<AppsInstallationLimits>

    @PUT("devices/member/{localizableId}/bedtime")
    fun setBedtime(
        @Path("localizableId") memberId: Long,
        @Body timeToSleep: TimeToSleepLimit
    ): Completable

    /**
     * Takes a List while the matching getter returns an ArrayList, so a fetched value can be sent
     * back directly.
     */
    @PUT("devices/member/{localizableId}/screenTime")
    fun setScreenTime(
        @Path("localizableId") memberId: Long,
        @Body screenTime: List<AccessLimit>
    ): Completable

    @PUT("devices/member/{localizableId}/newApplicationBlocking")
    fun setNewApplicationBlocking(
        @Path("localizableId") memberId: Long,
        @Body appsInstallationLimit: AppsInstallationLimits
    ): Completable

    @GET("devices/member/{localizableId}/applications")
    fun getApplications(@Path("localizableId") memberId: Long): Single<List<ParentalControlApplication>>

    /**
     * Takes no member id and returns a list of Message2.
     */
    @GET("blocking-message")
    fun getBlockingMessage(): Single<List<Message2>>

    /**
     * Blocking sends a BlockDeviceMessage body, while unblocking at the next endpoint sends no
     * body at all.
     */
    @PUT("devices/member/{localizableId}/block")
    fun blockDevice(
        @Path("localizableId") memberId: Long,
        @Body message: BlockDeviceMessage
    ): Completable

    @PUT("devices/member/{localizableId}/unblock")
    fun unblockDevice(@Path("localizableId") memberId: Long): Completable

    @GET("devices/member/{localizableId}/block/status")
    fun getBlockStatus(@Path("localizableId") memberId: Long): Single<ParentalStatusChange>

    /**
     * Application block and unblock carry only path parameters, with no request body.
     */
    @PUT("devices/member/{localizableId}/applications/{applicationId}/block")
    fun blockApplication(
        @Path("localizableId") memberId: Long,
        @Path("applicationId") applicationId: Long
    ): Completable

    @PUT("devices/member/{localizableId}/applications/{applicationId}/unblock")
    fun unblockApplication(
        @Path("localizableId") memberId: Long,
        @Path("applicationId") applicationId: Long
    ): Completable

    @GET("devices/member/{localizableId}/www")
    fun getWebsites(@Path("localizableId") memberId: Long): Single<List<WebPage>>

    @GET("devices/member/{localizableId}/youtube")
    fun getYoutube(@Path("localizableId") memberId: Long): Single<List<YoutubeVideo>>

    /**
     * Application limits use the same AccessLimit list type as device-wide screen time.
     */
    @GET("devices/member/{localizableId}/applications/{applicationId}/limit")
    fun getApplicationLimit(
        @Path("localizableId") memberId: Long,
        @Path("applicationId") applicationId: Long
    ): Single<ArrayList<AccessLimit>>

    @PUT("devices/member/{localizableId}/applications/{applicationId}/limit")
    fun setApplicationLimit(
        @Path("localizableId") memberId: Long,
        @Path("applicationId") applicationId: Long,
        @Body accessLimit: List<AccessLimit>
    ): Completable

    /**
     * Uses the maintenance prefix and returns Maybe instead of Single like the other reads.
     */
    @GET("maintenance/member/{localizableId}/alert")
    fun getAlertsInfo(@Path("localizableId") memberId: Long): Maybe<ParentalControlAlertsInfo>

    /**
     * Sent as a GET and answered with a ParentalInvitationCode for the member.
     */
    @GET("member/{localizableId}/send-invitation")
    fun sendInvitation(@Path("localizableId") memberId: Long): Single<ParentalInvitationCode>
    
    /**
     * Not member-scoped; the new PIN is sent as the pin query parameter rather than in a body.
     */
    @PUT("account/pin")
    fun changePin(@Query("pin") pin: String): Completable
}
