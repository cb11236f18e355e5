/*
 * Declares Retrofit endpoints for award campaigns, keyed by the campaign key in the path: joining
 * a campaign and checking award availability for the campaign or for one tracker in it.
 */
package app.awards.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rate.app.LocationCheckResult

interface CampaignAwardsApi {

    /**
     * Completes with no response body; the map is sent as the request body.
     */
    @POST("/api/awards/campaign/{campaignKey}")
    fun joinAwardCampaign(@Path("campaignKey") campaignKey: String, @Body campaignDataMap: Map<String, String?>): Completable

    @GET("/api/awards/campaign/{campaignKey}/award-availability")
    fun getCampaignAwardAvailability(@Path("campaignKey") campaignKey: String): Single<LocationCheckResult>

    /**
     * This is a POST with no body, while the campaign-level check above is a GET.
     */
    @POST("/api/awards/campaign/{campaignKey}/tracker/{trackerId}/award-availability")
    fun checkTrackerAwardAvailability(
        @Path("campaignKey") campaignKey: String, @Path("trackerId") trackerId: Long,
    ): Single<LocationCheckResult>

}
