package repository

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** The watch's speaker volume, one of its description's volume levels. */
data class VolumeSettingsModel(@SerializedName("volume") val volume: Int)

interface VolumeSettingsApi {

    @GET("/api/pgps/{pgpsId}/volume")
    fun getVolume(@Path("pgpsId") deviceId: Long): Single<VolumeSettingsModel>

    @PUT("/api/pgps/{pgpsId}/volume")
    fun setVolume(@Path("pgpsId") deviceId: Long, @Body model: VolumeSettingsModel): Completable
}
