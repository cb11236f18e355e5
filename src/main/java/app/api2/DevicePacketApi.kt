package app.api2

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import pl.fenlalia.tracker.beans.SuperiorPackageInfoResponse
import retrofit2.Response
import app.core.SuperiorPackageDetails
import pl.fenlalia.tracker.beans.DeviceSubscriptionInfoResponse

interface DevicePacketApi {

    /**
     * Both values are non-null Strings, so both always appear in the query.
     */
    @GET("/device-packet/higher")
    fun getHigherPacket(
        @Query("deviceType") deviceType: String,
        @Query("subscriptionKey") subscriptionKey: String
    ): Single<Response<SuperiorPackageInfoResponse>>

    /**
     * The package above the tracker's current subscription; without one (an empty answer) only
     * the renewal date of a renewable subscription is known.
     */
    fun getUpsellPacket(subscriptionInfo: DeviceSubscriptionInfoResponse): Single<SuperiorPackageDetails> =
        getHigherPacket("PGPS", subscriptionInfo.subscriptionKey).map { response ->
            val renewDate = if (subscriptionInfo.renewable) subscriptionInfo.validToDate else null
            response.body()?.let { SuperiorPackageDetails(it.packetType, it.packetName, renewDate) }
                ?: SuperiorPackageDetails(null, null, renewDate)
        }
}
