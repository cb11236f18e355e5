package parentalcontrol

import Ab.f_2
import Ab.p_2
import Ab.s_2
import Ab.t_2
import H4.y_2
import app.zenlevik.WelsaVelApplication
import app.zenlevik.WelsaVelCategory
import app.zenlevik.WelsaVelCategoryDetails
import app.zenlevik.WelsaVelEventDetailsNew
import app.zenlevik.WelsaVelEventInfo
import app.zenlevik.WelsaVelStatus

/**
 * Here the placeholder is named memberId directly, unlike the localizableId placeholder in
 * ParentalControlApi.
 */
interface HateSpeechApi {
    @f_2("hate-speech/member/{memberId}")
    fun getHateSpeech(@s_2("memberId") memberId: Long): y_2<WelsaVelStatus>

    @p_2("hate-speech/member/{memberId}")
    fun updateHateSpeech(
        @s_2("memberId") memberId: Long,
        @Ab.a_2 status: WelsaVelStatus
    ): H4.a_2

    @f_2("hate-speech/member/{memberId}/application")
    fun getHateSpeechApplications(@s_2("memberId") memberId: Long): y_2<List<WelsaVelApplication>>

    /**
     * Per-application and per-category updates reuse the same WelsaVelStatus body as the
     * member-wide update.
     */
    @p_2("hate-speech/member/{memberId}/application/{appId}")
    fun updateApplication(
        @s_2("memberId") memberId: Long,
        @s_2("appId") appId: Long,
        @Ab.a_2 status: WelsaVelStatus
    ): H4.a_2

    @f_2("hate-speech/member/{memberId}/category")
    fun getCategories(@s_2("memberId") memberId: Long): y_2<List<WelsaVelCategory>>

    /**
     * The only call not scoped to a member, unlike getCategories.
     */
    @f_2("hate-speech/category")
    fun getAllCategories(): y_2<List<WelsaVelCategoryDetails>>

    @p_2("hate-speech/member/{memberId}/category/{categoryUuid}")
    fun updateCategory(
        @s_2("memberId") memberId: Long,
        @s_2("categoryUuid") categoryUuid: String,
        @Ab.a_2 status: WelsaVelStatus
    ): H4.a_2

    /**
     * Dates are passed as strings unchanged, so the caller decides their format.
     */
    @f_2("hate-speech/member/{memberId}/event")
    fun getHateSpeechEvents(
        @s_2("memberId") memberId: Long,
        @t_2("dateFrom") dateFrom: String,
        @t_2("dateTo") dateTo: String
    ): y_2<List<WelsaVelEventInfo>>

    /**
     * Returns one details object, not a list like getHateSpeechEvents.
     */
    @f_2("hate-speech/member/{memberId}/category/{categoryUuid}/event")
    fun getCategoryEvents(
        @s_2("memberId") memberId: Long,
        @s_2("categoryUuid") categoryUuid: String,
        @t_2("dateFrom") dateFrom: String,
        @t_2("dateTo") dateTo: String
    ): y_2<WelsaVelEventDetailsNew>
}
