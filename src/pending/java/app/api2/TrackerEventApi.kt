package app.api2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import H4.a_2
import H4.y_2
import app.galvetro.model.AreaEvent
import app.galvetro.model.ChildAppLocation
import app.galvetro.model.ChildLocationResult
import app.galvetro.model.ZoneInfo

/**
 * All paths start with a slash, so they replace any path in the base URL.
 */
interface TrackerEventApi {

    @POST("/event")
    fun sendEvent(@Body event: AreaEvent): a_2

    @POST("/location")
    fun sendLocation(@Body location: ChildAppLocation): y_2<ChildLocationResult>

    @GET("/area")
    fun getAreas(): y_2<List<ZoneInfo>>
}
