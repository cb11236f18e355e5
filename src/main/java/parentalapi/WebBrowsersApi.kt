package parentalapi

import app.parentalcontrol2.WebLimits
import io.reactivex.Completable
import io.reactivex.Single
import pl.fenlalia.tracker.beans.AccessLimit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The child's browser time schedules and web limits (YouTube, chat, social media), on the parental driver's address.
 */
interface WebBrowsersApi {
    @GET("devices/member/{localizableId}/browserLimits")
    fun getBrowserLimits(@Path("localizableId") memberId: Long): Single<List<AccessLimit>>

    @PUT("devices/member/{localizableId}/browserLimits")
    fun setBrowserLimits(@Path("localizableId") memberId: Long, @Body limits: List<AccessLimit>): Completable

    @GET("devices/member/{localizableId}/webLimits")
    fun getWebLimits(@Path("localizableId") memberId: Long): Single<WebLimits>

    @PUT("devices/member/{localizableId}/webLimits")
    fun setWebLimits(@Path("localizableId") memberId: Long, @Body webLimits: WebLimits): Completable
}
