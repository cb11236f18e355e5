package parentalcontrol

import Ab.f_2
import Ab.p_2
import Ab.s_2
import Ab.t_2
import H4.i_2
import H4.y_2
import java.util.ArrayList
import app.parentalcontrol2.BlockDeviceMessage
import app.parentalcontrol2.ParentalDashboardData
import app.parentalcontrol2.ParentalInvitationCode
import app.parentalcontrol2.ParentalStatusChange
import app.parentalcontrol2.TimeToSleepLimit
import app.parentalcontrol2.WebPage
import app.parentalcontrol2.YoutubeVideo
import pl.fenlalia.tracker.beans.AccessLimit
import pl.fenlalia.tracker.beans.BlockingMessage
import pl.fenlalia.gjd.parentalControl.domain.AppsInstallationLimits
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlertsInfo
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication

interface ParentalControlApi {
    /**
     * Each memberId argument fills the {localizableId} placeholder, which only the annotation
     * value binds; renaming the Kotlin parameter changes nothing on the wire.
     */
    @f_2("member/{localizableId}/dashboard")
    fun getDashboard(
        @s_2("localizableId") memberId: Long,
        @t_2("msisdn") msisdn: String,
        @t_2("name") name: String
    ): y_2<ParentalDashboardData>

    @f_2("devices/member/{localizableId}/bedtime")
    fun getBedtime(@s_2("localizableId") memberId: Long): y_2<TimeToSleepLimit>

    @f_2("devices/member/{localizableId}/screenTime")
    fun getScreenTime(@s_2("localizableId") memberId: Long): y_2<ArrayList<AccessLimit>>

    @f_2("devices/member/{localizableId}/newApplicationBlocking")
    fun getNewApplicationBlocking(@s_2("localizableId") memberId: Long): y_2<AppsInstallationLimits>

    /**
     * Bedtime, screen time and new-application blocking share their paths with the matching
     * getters; only the annotation differs.
     */
    @p_2("devices/member/{localizableId}/bedtime")
    fun setBedtime(
        @s_2("localizableId") memberId: Long,
        @Ab.a_2 timeToSleep: TimeToSleepLimit
    ): H4.a_2

    /**
     * Sends a List, while the matching getter returns an ArrayList of the same element type.
     */
    @p_2("devices/member/{localizableId}/screenTime")
    fun setScreenTime(
        @s_2("localizableId") memberId: Long,
        @Ab.a_2 screenTime: List<AccessLimit>
    ): H4.a_2

    @p_2("devices/member/{localizableId}/newApplicationBlocking")
    fun setNewApplicationBlocking(
        @s_2("localizableId") memberId: Long,
        @Ab.a_2 appsInstallationLimit: AppsInstallationLimits
    ): H4.a_2

    @f_2("devices/member/{localizableId}/applications")
    fun getApplications(@s_2("localizableId") memberId: Long): y_2<List<ParentalControlApplication>>

    /**
     * The only parental-control read not scoped to a member.
     */
    @f_2("blocking-message")
    fun getBlockingMessage(): y_2<List<BlockingMessage>>

    @p_2("devices/member/{localizableId}/block")
    fun blockDevice(
        @s_2("localizableId") memberId: Long,
        @Ab.a_2 message: BlockDeviceMessage
    ): H4.a_2

    /**
     * Takes no body, unlike blockDevice, which sends a message with the same member path.
     */
    @p_2("devices/member/{localizableId}/unblock")
    fun unblockDevice(@s_2("localizableId") memberId: Long): H4.a_2

    @f_2("devices/member/{localizableId}/block/status")
    fun getBlockStatus(@s_2("localizableId") memberId: Long): y_2<ParentalStatusChange>

    /**
     * Both ids fill separate path segments, so swapping arguments targets another application.
     */
    @p_2("devices/member/{localizableId}/applications/{applicationId}/block")
    fun blockApplication(
        @s_2("localizableId") memberId: Long,
        @s_2("applicationId") applicationId: Long
    ): H4.a_2

    @p_2("devices/member/{localizableId}/applications/{applicationId}/unblock")
    fun unblockApplication(
        @s_2("localizableId") memberId: Long,
        @s_2("applicationId") applicationId: Long
    ): H4.a_2

    @f_2("devices/member/{localizableId}/www")
    fun getWebsites(@s_2("localizableId") memberId: Long): y_2<List<WebPage>>

    @f_2("devices/member/{localizableId}/youtube")
    fun getYoutube(@s_2("localizableId") memberId: Long): y_2<List<YoutubeVideo>>

    @f_2("devices/member/{localizableId}/applications/{applicationId}/limit")
    fun getApplicationLimit(
        @s_2("localizableId") memberId: Long,
        @s_2("applicationId") applicationId: Long
    ): y_2<ArrayList<AccessLimit>>

    /**
     * Shares its path with getApplicationLimit and sends the whole limit list.
     */
    @p_2("devices/member/{localizableId}/applications/{applicationId}/limit")
    fun setApplicationLimit(
        @s_2("localizableId") memberId: Long,
        @s_2("applicationId") applicationId: Long,
        @Ab.a_2 accessLimit: List<AccessLimit>
    ): H4.a_2

    /**
     * Uses the maintenance prefix and returns i_2 instead of y_2 like the other reads.
     */
    @f_2("maintenance/member/{localizableId}/alert")
    fun getAlertsInfo(@s_2("localizableId") memberId: Long): i_2<ParentalControlAlertsInfo>

    @f_2("member/{localizableId}/send-invitation")
    fun sendInvitation(@s_2("localizableId") memberId: Long): y_2<ParentalInvitationCode>
    
    /**
     * The only call without a member id; the pin goes as an annotated string, not a body.
     */
    @p_2("account/pin")
    fun changePin(@t_2("pin") pin: String): H4.a_2
}
