package app.api2

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import H4.a_2
import H4.y_2
import models.OnlineStatusSchema
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.tracker.beans.DeviceDescription
import pl.fenlalia.tracker.beans.TrackerFunctionalities

/**
 * Paths beginning with {trackerId} resolve under the base URL's path. The slash-prefixed /api
 * paths replace that path.
 */
interface TrackerFunctionalityApi {

    @POST("{trackerId}/live-tracking/start")
    fun startLiveTracking(@Path("trackerId") trackerId: TrackerId): a_2

    /**
     * The response is keyed by Long, unlike the per-tracker list calls below.
     */
    @GET("/api/tracker-functionality/all")
    fun getAllFunctionality(): y_2<Map<Long, DeviceDescription>>

    @GET("/api/tracker-functionality")
    fun getFunctionality(): y_2<List<TrackerFunctionalities>>

    @GET("/api/tracker-functionality/tracker/{trackerId}")
    fun getTrackerFunctionality(@Path("trackerId") trackerId: TrackerId): y_2<List<TrackerFunctionalities>>

    @GET("{trackerId}/is-online")
    fun isOnline(@Path("trackerId") trackerId: TrackerId): y_2<OnlineStatusSchema>

    @POST("{trackerId}/localize")
    fun localize(@Path("trackerId") trackerId: TrackerId): a_2

    @POST("{trackerId}/live-tracking/stop")
    fun stopLiveTracking(@Path("trackerId") trackerId: TrackerId): a_2
}
