package app.api2

import retrofit2.http.GET
import retrofit2.http.Path
import H4.y_2
import app.login.CryptoResponse
import pl.fenlalia.gjd.login.domain.PhoneNumber

/**
 * Both paths are relative and resolve under the base URL's path.
 */
interface CacheApi {

    @GET("cache/{uuid}/msisdn")
    fun getMsisdn(@Path("uuid") uuid: String): y_2<PhoneNumber>

    @GET("key")
    fun getKey(): y_2<CryptoResponse>
}
