package app.homewifi.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import wifi.ScannedWifi

/**
 * The Wi-Fi scan a watch makes for a zone's home networks: start, stop, and its result (the networks it found; they
 * also come as ZONE_WIFI_SCANNING_RESULT events). The path carries the scanning watch's server id
 * (HomeWifiScanningViewModel's zoneId); its callers give no zone.
 */
interface HomeWifiApi {

    @POST("{zoneId}/wifi-scanning/start")
    fun startScanning(@Path("zoneId") zoneId: Long, @Query("trackerId") trackerId: Long?): Completable

    @POST("{zoneId}/wifi-scanning/stop")
    fun stopScanning(@Path("zoneId") zoneId: Long): Completable

    @GET("{zoneId}/wifi-scanning/result")
    fun getScanningResult(@Path("zoneId") zoneId: Long, @Query("trackerId") trackerId: Long?): Single<MutableList<ScannedWifi>>
}
