/*
 * Retrofit call that posts device-type info to burn the one-time code placed in the path, emitting
 * one success response.
 */
package app.api2

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.POST
import pl.fenlalia.tracker.beans.DeviceTypeInfo
import pl.fenlalia.tracker.beans.OneTimeCodeOkResponse

interface BurnCodeApi {
    @POST("code/burn/{code}")
    fun burnCode(
        @Path("code") code: String,
        @Body deviceTypeInfo: DeviceTypeInfo,
    ): Single<OneTimeCodeOkResponse>
}
