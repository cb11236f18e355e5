/*
 * Retrofit calls to confirm an event and fetch account info; the slash-less paths resolve beneath
 * the base URL's own path.
 */
package app.api2

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import pl.fenlalia.tracker.beans.AccountInfo

interface AccountApi {

    @POST("es/event/{eventId}/confirm")
    fun confirmEvent(@Path("eventId") eventId: String): Completable

    @GET("ss/api/account")
    fun getAccount(): Single<AccountInfo>
}
