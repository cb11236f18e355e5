package app.api2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import H4.y_2
import app.packages.ActivateUserPackageResponse
import app.packages.UserPackageData
import app.api.models.UserSubscriptionsResponse
import pl.fenlalia.gjd.addNewDevice.domain.SubscriptionsApiModel
import pl.fenlalia.tracker.beans.DeviceContext
import pl.fenlalia.tracker.beans.DeviceSubscriptionInfoResponse
import pl.fenlalia.tracker.beans.DeviceSubscriptionMinutesStatusResponse

interface SubscriptionApi {

    /**
     * The placeholder is tracker_id, bound to a raw Long rather than a TrackerId.
     */
    @GET("/api/pgps/{tracker_id}/minutes")
    fun getMinutesStatus(@Path("tracker_id") trackerId: Long): y_2<DeviceSubscriptionMinutesStatusResponse>

    /**
     * deviceContext is written into the path from its string form.
     */
    @GET("/api/upselling/subscription/{deviceContext}")
    fun getSubscriptionForContext(@Path("deviceContext") deviceContext: DeviceContext): y_2<SubscriptionsApiModel>

    /**
     * postPacketUser and getPacketUser share /api/packet/user, and only the method selects
     * activation or listing.
     */
    @POST("/api/packet/user")
    fun postPacketUser(@Body userPackageData: UserPackageData): y_2<ActivateUserPackageResponse>

    @GET("/api/pgps/{tracker_id}/subscription")
    fun getSubscriptionInfo(@Path("tracker_id") trackerId: Long): y_2<DeviceSubscriptionInfoResponse>

    @GET("/api/packet/user")
    fun getPacketUser(): y_2<UserSubscriptionsResponse>
}
