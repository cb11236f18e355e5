/*
 * Retrofit POST that puts the tracker id into the path and returns a Completable.
 */
package app.map

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Path

interface IxriLioApi {
    @POST("/api/pgps/{pgpsId}/force-call")
    fun ixriLio(@Path("pgpsId") gpsTrackerId: Long): Completable
}
