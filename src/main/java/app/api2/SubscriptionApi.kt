/*
 * Retrofit calls for subscriptions and packets: a tracker's minutes status and subscription info,
 * upselling subscriptions for a device context, and reading or activating the user's packets. The
 * same /api/packet/user path is read by GET and posted to by POST.
 */
package app.api2

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import app.packages.ActivateUserPackageResponse
import app.packages.UserPackageData
import app.api.models.UserSubscriptionsResponse
import pl.fenlalia.gjd.addNewDevice.domain.SubscriptionsApiModel
import pl.fenlalia.tracker.beans.DeviceContext
import pl.fenlalia.tracker.beans.DeviceSubscriptionInfoResponse
import pl.fenlalia.tracker.beans.DeviceSubscriptionMinutesStatusResponse

interface SubscriptionApi {

    /**
     * Here the tracker id is a raw Long, unlike the TrackerId type used by other interfaces.
     */
    @GET("/api/pgps/{tracker_id}/minutes")
    fun getMinutesStatus(@Path("tracker_id") trackerId: Long): Single<DeviceSubscriptionMinutesStatusResponse>

    @GET("/api/upselling/subscription/{deviceContext}")
    fun getSubscriptionForContext(@Path("deviceContext") deviceContext: DeviceContext): Single<SubscriptionsApiModel>

    @POST("/api/packet/user")
    fun postPacketUser(@Body userPackageData: UserPackageData): Single<ActivateUserPackageResponse>

    @GET("/api/pgps/{tracker_id}/subscription")
    fun getSubscriptionInfo(@Path("tracker_id") trackerId: Long): Single<DeviceSubscriptionInfoResponse>

    @GET("/api/packet/user")
    fun getPacketUser(): Single<UserSubscriptionsResponse>
}
