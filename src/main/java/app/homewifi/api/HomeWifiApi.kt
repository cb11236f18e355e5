package app.homewifi.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import wifi.ScannedWifi

/** The Wi-Fi scan a tracker makes for a zone's home networks: start, stop, and its result. */
interface HomeWifiApi {

    @POST("{zoneId}/wifi-scanning/start")
    fun startScanning(@Path("zoneId") zoneId: Long, @Query("trackerId") trackerId: Long?): Completable

    @POST("{zoneId}/wifi-scanning/stop")
    fun stopScanning(@Path("zoneId") zoneId: Long): Completable

    @GET("{zoneId}/wifi-scanning/result")
    fun getScanningResult(@Path("zoneId") zoneId: Long, @Query("trackerId") trackerId: Long?): Single<MutableList<ScannedWifi>>
}
