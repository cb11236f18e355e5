/*
 * Declares Retrofit endpoints for reading and changing a member's hate-speech settings at member,
 * application and category level, plus event lookups. Each path placeholder is filled from the
 * matching @Path argument, and dateFrom and dateTo are appended as query parameters. Reads return
 * a Single that emits one decoded value or an error. The PUT calls return a Completable that
 * signals only success or failure, so the status goes out in the body and nothing is read back.
 */
package parentalcontrol

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import app.zenlevik.WelsaVelApplication
import app.zenlevik.WelsaVelCategory
import app.zenlevik.WelsaVelCategoryDetails
import app.zenlevik.WelsaVelEventDetailsNew
import app.zenlevik.WelsaVelEventInfo
import app.zenlevik.WelsaVelStatus

interface HateSpeechApi {
    @GET("hate-speech/member/{memberId}")
    fun getHateSpeech(@Path("memberId") memberId: Long): Single<WelsaVelStatus>

    @PUT("hate-speech/member/{memberId}")
    fun updateHateSpeech(
        @Path("memberId") memberId: Long,
        @Body status: WelsaVelStatus
    ): Completable

    @GET("hate-speech/member/{memberId}/application")
    fun getHateSpeechApplications(@Path("memberId") memberId: Long): Single<List<WelsaVelApplication>>

    /**
     * Per-application and per-category updates reuse the same WelsaVelStatus body as the
     * member-wide update.
     */
    @PUT("hate-speech/member/{memberId}/application/{appId}")
    fun updateApplication(
        @Path("memberId") memberId: Long,
        @Path("appId") appId: Long,
        @Body status: WelsaVelStatus
    ): Completable

    @GET("hate-speech/member/{memberId}/category")
    fun getCategories(@Path("memberId") memberId: Long): Single<List<WelsaVelCategory>>

    /**
     * The only call here not scoped to a member; it returns category details rather than the
     * per-member category list.
     */
    @GET("hate-speech/category")
    fun getAllCategories(): Single<List<WelsaVelCategoryDetails>>

    @PUT("hate-speech/member/{memberId}/category/{categoryUuid}")
    fun updateCategory(
        @Path("memberId") memberId: Long,
        @Path("categoryUuid") categoryUuid: String,
        @Body status: WelsaVelStatus
    ): Completable

    @GET("hate-speech/member/{memberId}/event")
    fun getHateSpeechEvents(
        @Path("memberId") memberId: Long,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String
    ): Single<List<WelsaVelEventInfo>>

    /**
     * Unlike the member-wide event call, this returns one WelsaVelEventDetailsNew object rather
     * than a list; the date strings are passed through as given.
     */
    @GET("hate-speech/member/{memberId}/category/{categoryUuid}/event")
    fun getCategoryEvents(
        @Path("memberId") memberId: Long,
        @Path("categoryUuid") categoryUuid: String,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String
    ): Single<WelsaVelEventDetailsNew>
}
