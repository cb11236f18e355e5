package app.api2

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import H4.a_2
import H4.y_2
import pl.fenlalia.tracker.beans.AccountInfo

/**
 * The es/ and ss/ prefixes are relative, so both resolve under the base URL's path.
 */
interface AccountApi {

    @POST("es/event/{eventId}/confirm")
    fun confirmEvent(@Path("eventId") eventId: String): a_2

    @GET("ss/api/account")
    fun getAccount(): y_2<AccountInfo>
}
