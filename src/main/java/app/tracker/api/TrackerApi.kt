/*
 * Declares Retrofit endpoints for a tracker's health settings, measurement triggers, blood
 * pressure calibration and recent alarms, with paths that begin directly at {trackerId} under the
 * Retrofit base URL. Settings are read with GET and changed with JSON merge-patch PATCH requests.
 * Measurements are started with bodiless POSTs, and calibration has a matching GET and POST.
 * Completable results carry only success or failure, while Single results deliver a parsed body.
 */
package app.tracker.api

import app.health.TorlaRiaSettingsData
import app.healthdata.BeginAllMeasurementsResponse
import app.healthdata.HealthEventItemData
import app.temperature.BodyTemperatureLimits
import io.reactivex.Completable
import io.reactivex.Single
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationResponse
import pl.fenlalia.tracker.beans.BloodReferenceData
import pl.fenlalia.tracker.beans.CustomHealthDataValues
import pl.fenlalia.gjd.domain.TrackerId
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackerApi {

    /**
     * Under JSON merge patch, members absent from the body keep their stored values, and members
     * sent as null are removed.
     */
    @Headers("Content-Type: application/merge-patch+json")
    @PATCH("{trackerId}/health/measurements/settings")
    fun updateMeasurementSettings(
        @Path("trackerId") trackerId: TrackerId,
        @Body settings: TorlaRiaSettingsData
    ): Completable

    /**
     * Sends a BloodReferenceData to the same settings endpoint as updateMeasurementSettings, so
     * both methods write one shared settings resource using different body shapes.
     */
    @Headers("Content-Type: application/merge-patch+json")
    @PATCH("{trackerId}/health/measurements/settings")
    fun updateMeasurementSettingsFromBean(
        @Path("trackerId") trackerId: TrackerId,
        @Body reference: BloodReferenceData
    ): Completable

    @GET("{trackerId}/health/measurements/settings")
    fun getMeasurementSettings(
        @Path("trackerId") trackerId: TrackerId
    ): Single<CustomHealthDataValues>

    @GET("{trackerId}/health/body-temperature/reference")
    fun getBodyTemperatureReference(@Path("trackerId") trackerId: TrackerId): Single<BodyTemperatureLimits>

    /**
     * Unlike the single-measurement triggers below, this POST returns a parsed
     * BeginAllMeasurementsResponse instead of a bare Completable.
     */
    @POST("{trackerId}/health/measurement/all")
    fun requestAllMeasurements(@Path("trackerId") trackerId: TrackerId): Single<BeginAllMeasurementsResponse>

    @POST("{trackerId}/health/measurement/body-temperature")
    fun startBodyTemperatureMeasurement(@Path("trackerId") trackerId: TrackerId): Completable

    @POST("{trackerId}/health/measurement/pulse")
    fun startPulseMeasurement(@Path("trackerId") trackerId: TrackerId): Completable

    @POST("{trackerId}/health/measurement/blood-pressure")
    fun startBloodPressureMeasurement(@Path("trackerId") trackerId: TrackerId): Completable

    @POST("{trackerId}/health/measurement/blood-oxygen")
    fun startBloodOxygenMeasurement(@Path("trackerId") trackerId: TrackerId): Completable

    @GET("{trackerId}/health/calibrate/blood-pressure")
    fun getBloodPressureCalibration(@Path("trackerId") trackerId: TrackerId): Single<BloodMonitorCalibrationResponse>

    @POST("{trackerId}/health/calibrate/blood-pressure")
    fun setBloodPressureCalibration(@Path("trackerId") trackerId: TrackerId, @Body calibrationData: BloodMonitorCalibrationData): Completable

    @GET("{trackerId}/alarm/last")
    fun getAlarmLast(@Path("trackerId") trackerId: TrackerId): Single<List<HealthEventItemData>>
}
