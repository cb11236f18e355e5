/*
 * Declares Retrofit GET endpoints for a tracker's health measurements, with paths that start at
 * tracker/{trackerId} and resolve against the Retrofit base URL. Each of the three measurement
 * kinds (blood params, body temperature and blood oxygen) has a range query that returns a Single
 * list and a /last query that returns a Maybe of one record. The calls are cold RxJava sources, so
 * no request is sent until something subscribes.
 */
package app.tracker.api

import app.saturation.BloodSaturationLastMeasurementData
import app.temperature.SplashState
import io.reactivex.Maybe
import io.reactivex.Single
import models.ZendaRaResponse
import pl.fenlalia.gjd.domain.TrackerId
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HealthMeasurementApi {
    /**
     * The from and to bounds go out as raw query strings, and their format is left to the caller.
     */
    @GET("tracker/{trackerId}/health/measurement/blood-params")
    fun getBloodParamsMeasurements(
        @Path("trackerId") trackerId: TrackerId,
        @Query("from") from: String,
        @Query("to") to: String
    ): Single<List<ZendaRaResponse>>

    @GET("tracker/{trackerId}/health/measurement/body-temperature")
    fun getBodyTemperatureMeasurements(
        @Path("trackerId") trackerId: TrackerId,
        @Query("from") from: String,
        @Query("to") to: String
    ): Single<List<SplashState>>

    @GET("tracker/{trackerId}/health/measurement/blood-oxygen")
    fun getBloodOxygenMeasurements(
        @Path("trackerId") trackerId: TrackerId,
        @Query("from") from: String,
        @Query("to") to: String
    ): Single<List<BloodSaturationLastMeasurementData>>

    @GET("tracker/{trackerId}/health/measurement/body-temperature/last")
    fun getLastBodyTemperature(@Path("trackerId") trackerId: TrackerId): Maybe<SplashState>

    @GET("tracker/{trackerId}/health/measurement/blood-oxygen/last")
    fun getLastBloodOxygen(@Path("trackerId") trackerId: TrackerId): Maybe<BloodSaturationLastMeasurementData>

    @GET("tracker/{trackerId}/health/measurement/blood-params/last")
    fun getLastBloodParams(@Path("trackerId") trackerId: TrackerId): Maybe<ZendaRaResponse>
}
