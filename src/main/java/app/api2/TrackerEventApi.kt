/*
 * Retrofit calls that post area events and child-app locations and fetch zone info; posting a
 * location returns a ChildLocationResult, while events return nothing.
 */
package app.api2

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import app.galvetro.model.AreaEvent
import app.galvetro.model.ChildAppLocation
import app.galvetro.model.ChildLocationResult
import app.galvetro.model.ZoneInfo

interface TrackerEventApi {

    @POST("/event")
    fun sendEvent(@Body event: AreaEvent): Completable

    @POST("/location")
    fun sendLocation(@Body location: ChildAppLocation): Single<ChildLocationResult>

    @GET("/area")
    fun getAreas(): Single<List<ZoneInfo>>
}
