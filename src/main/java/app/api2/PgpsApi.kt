/*
 * Retrofit calls for PGPS trackers: location interval, battery saving, voice message upload,
 * measurement export, upselling availability and shared functions. The two Response-typed calls
 * keep the HTTP status and raw body, so error statuses arrive as values rather than as stream
 * errors, and the caller must check them.
 */
package app.api2

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import app.api.models.FeatureState
import app.health2.ShareFileFormat
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import pl.fenlalia.gjd.communication.frames.api.FunctionsAccess
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.ApplicationFunctionality
import pl.fenlalia.tracker.beans.AutolocalizationPatch
import pl.fenlalia.tracker.beans.BatterySavingInfo
import retrofit2.Response

interface PgpsApi {
    @PATCH("/api/pgps/{pgpsId}/location-interval")
    fun setLocationInterval(
        @Path("pgpsId") trackerId: TrackerId,
        @Body autolocalizationPatch: AutolocalizationPatch
    ): Completable

    @GET("/api/pgps/battery-saving")
    fun getBatterySavingList(): Single<List<BatterySavingInfo>>

    /**
     * messageId goes in the query string while the other fields are form parts; trackerId is not a
     * RequestBody, so the registered body converter encodes it.
     */
    @POST("/smartwatchVoiceMessageServlet")
    @Multipart
    fun uploadVoiceMessage(
        @Query("messageId") messageId: Long,
        @Part file: MultipartBody.Part,
        @Part("sId") sId: RequestBody,
        @Part("trackerId") trackerId: TrackerId
    ): Single<Response<ResponseBody>>

    @GET("/api/pgps/measurements/export/file-extension")
    fun getExportFileExtension(): Single<ShareFileFormat>

    /**
     * A null model is left out of the query string entirely.
     */
    @GET("/api/upselling/availability")
    fun checkUpsellingAvailability(
        @Query("action") action: ApplicationFunctionality,
        @Query("model") model: String?
    ): Single<FeatureState>

    /**
     * Maybe, so a caller must allow for completion without a FunctionsAccess value.
     */
    @GET("/api/pgps/shared-functionalities/{deviceId}")
    fun getSharedFunctionalities(@Path("deviceId") trackerId: TrackerId): Maybe<FunctionsAccess>

    @GET("/api/pgps/{pgpsId}/measurements/export")
    fun exportMeasurements(
        @Path("pgpsId") trackerId: TrackerId,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("fileFormat") fileFormat: String
    ): Single<Response<ResponseBody>>
}
