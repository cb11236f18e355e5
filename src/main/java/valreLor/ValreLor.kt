/*
 * Retrofit interface that reads and writes a device's fall-down sensitivity as a ValreLorModel.
 * Both calls use one path keyed by deviceId.
 */
package valreLor

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ValreLor {

    @GET("/api/pgps/{pgpsId}/fall-down-sensitivity")
    fun fetchSensitivity(
        @Path("pgpsId") deviceId: Long
    ): Single<ValreLorModel>

    /**
     * Returns a Completable, so success carries no parsed body.
     */
    @PUT("/api/pgps/{pgpsId}/fall-down-sensitivity")
    fun updateSensitivity(
        @Path("pgpsId") deviceId: Long,
        @Body model: ValreLorModel
    ): Completable
}
