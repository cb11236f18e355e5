package app.awards.api

import Ab.f_2
import Ab.o_2
import Ab.s_2
import H4.y_2
import rate.app.LocationCheckResult

interface CampaignAwardsApi {

    /**
     * Each braced segment in these paths has a parameter annotated with the same name.
     */
    @o_2("/api/awards/campaign/{campaignKey}")
    fun joinAwardCampaign(@s_2("campaignKey") campaignKey: String, @Ab.a_2 campaignDataMap: Map<String, String>): H4.a_2

    @f_2("/api/awards/campaign/{campaignKey}/award-availability")
    fun getCampaignAwardAvailability(@s_2("campaignKey") campaignKey: String): y_2<LocationCheckResult>

    /**
     * This path takes both campaignKey and trackerId.
     */
    @o_2("/api/awards/campaign/{campaignKey}/tracker/{trackerId}/award-availability")
    fun checkTrackerAwardAvailability(
        @s_2("campaignKey") campaignKey: String, @s_2("trackerId") trackerId: Long,
    ): y_2<LocationCheckResult>

}
