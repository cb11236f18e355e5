package app.api2

import retrofit2.http.GET
import retrofit2.http.Query
import H4.y_2
import pl.fenlalia.tracker.beans.SuperiorPackageInfoResponse
import xb.m0_2

interface DevicePacketApi {

    /**
     * Both values are non-null Strings, so both always appear in the query.
     */
    @GET("/device-packet/higher")
    fun getHigherPacket(
        @Query("deviceType") deviceType: String,
        @Query("subscriptionKey") subscriptionKey: String
    ): y_2<m0_2<SuperiorPackageInfoResponse>>
}
