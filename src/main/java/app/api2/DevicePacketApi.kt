package app.api2

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import pl.fenlalia.tracker.beans.SuperiorPackageInfoResponse
import retrofit2.Response

interface DevicePacketApi {

    /**
     * Both values are non-null Strings, so both always appear in the query.
     */
    @GET("/device-packet/higher")
    fun getHigherPacket(
        @Query("deviceType") deviceType: String,
        @Query("subscriptionKey") subscriptionKey: String
    ): Single<Response<SuperiorPackageInfoResponse>>
}
