package parentalapi

import io.reactivex.Single
import pl.fenlalia.gjd.communication.frames.response.GetFullDashboardResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The child phone's usage over a range of days (ISO dates, both ends included), on the parental driver's address.
 */
interface FullDashboardApi {
    @GET("member/{localizableId}/fullDashboard")
    fun getDashboard(
        @Path("localizableId") memberId: Long,
        @Query("msisdn") msisdn: String?,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String
    ): Single<GetFullDashboardResponse>
}
