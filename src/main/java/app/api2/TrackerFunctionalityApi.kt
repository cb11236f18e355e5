/*
 * Retrofit calls that query tracker functionalities and online status, and command a tracker to
 * localize or to start or stop live tracking. Functionality lookups use host-root paths, while
 * per-tracker commands use slash-less paths that extend the base URL's path.
 */
package app.api2

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import models.OnlineStatusSchema
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.tracker.beans.DeviceDescription
import pl.fenlalia.tracker.beans.TrackerFunctionalities

interface TrackerFunctionalityApi {

    @POST("{trackerId}/live-tracking/start")
    fun startLiveTracking(@Path("trackerId") trackerId: TrackerId): Completable

    /**
     * JSON object keys arrive as strings and must convert to Long for this map.
     */
    @GET("/api/tracker-functionality/all")
    fun getAllFunctionality(): Single<Map<Long, DeviceDescription>>

    @GET("/api/tracker-functionality")
    fun getFunctionality(): Single<List<TrackerFunctionalities>>

    @GET("/api/tracker-functionality/tracker/{trackerId}")
    fun getTrackerFunctionality(@Path("trackerId") trackerId: TrackerId): Single<List<TrackerFunctionalities>>

    @GET("{trackerId}/is-online")
    fun isOnline(@Path("trackerId") trackerId: TrackerId): Single<OnlineStatusSchema>

    @POST("{trackerId}/localize")
    fun localize(@Path("trackerId") trackerId: TrackerId): Completable

    @POST("{trackerId}/live-tracking/stop")
    fun stopLiveTracking(@Path("trackerId") trackerId: TrackerId): Completable
}
