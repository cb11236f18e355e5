/*
 * Retrofit reads of a phone number cached under a UUID, and of a crypto key response.
 */
package app.api2

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import app.login.CryptoResponse
import pl.fenlalia.gjd.login.domain.PhoneNumber

interface CacheApi {

    @GET("cache/{uuid}/msisdn")
    fun getMsisdn(@Path("uuid") uuid: String): Single<PhoneNumber>

    @GET("key")
    fun getKey(): Single<CryptoResponse>
}
