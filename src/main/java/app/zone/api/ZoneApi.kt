/*
 * Retrofit interface for creating, reading, updating and deleting zones under /api/zone, returning
 * RxJava types. The request is sent only when the returned Single or Completable is subscribed.
 */
package app.zone.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ZoneApi {
    @GET("/api/zone")
    fun getZones(): Single<List<ZoneApiModel>>

    /**
     * Creation uses PUT with a body that has no id, while updates POST the full model to the id
     * path.
     */
    @PUT("/api/zone")
    fun createZone(@Body zone: NewZoneApiModel): Completable

    @POST("/api/zone/{zoneId}")
    fun updateZone(@Path("zoneId") zoneId: Long, @Body zone: ZoneApiModel): Completable

    @DELETE("/api/zone/{zoneId}")
    fun deleteZone(@Path("zoneId") zoneId: Long): Completable
}
