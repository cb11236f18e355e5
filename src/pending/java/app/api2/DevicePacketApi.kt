package app.api2

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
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
    ): Single<m0_2<SuperiorPackageInfoResponse>>
}
