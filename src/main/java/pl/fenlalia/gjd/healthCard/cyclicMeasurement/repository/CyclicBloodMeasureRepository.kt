/*
 * Fetches a tracker's cyclic blood measurement schedule through the measurement API and turns a
 * 404 into a default-built settings object, so callers receive a value instead of an error. It
 * also exposes a shared default config request and the API itself.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.repository

import app.api2.PgpsMeasurementApi
import io.reactivex.Single
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings
import pl.fenlalia.gjd.domain.TrackerId
import retrofit2.HttpException

class CyclicBloodMeasureRepository(
    private val cyclicBloodMeasurementsApi: PgpsMeasurementApi
) {

    /**
     * The request is built on first access, and cache() makes every later subscriber share that
     * one call's outcome, including a failure.
     */
    val settingsSingle by lazy {
        cyclicBloodMeasurementsApi.getDefaultConfig()
            .cache()
    }
    /**
     * This single instance is returned for every 404 fallback, so all callers share the same
     * object.
     */
    private val defaultSettings = CyclicBloodMeasurementsSettings()

    /** The schedule service itself, for the view model's writes. */
    val api: PgpsMeasurementApi get() = cyclicBloodMeasurementsApi

    /**
     * Falls back to [defaultSettings] when the tracker has no schedule yet (HTTP 404).
     */
    fun getSettings(trackerId: TrackerId): Single<CyclicBloodMeasurementsSettings> {
        return cyclicBloodMeasurementsApi.getMeasurementSchedule(trackerId).onErrorResumeNext { throwable ->
            when {
                throwable is NetworkError.ApiError && throwable.httpCode == 404 ->
                    Single.just(defaultSettings)
                // A 404 can also arrive as an UnknownApiError wrapping a Retrofit HttpException;
                // for any other inner exception the wrapper, not the inner exception, is rethrown.
                throwable is NetworkError.UnknownApiError ->
                    throwable.throwable.let { exception ->
                        if (exception is HttpException && exception.code() == 404)
                            Single.just(defaultSettings)
                        else Single.error(throwable)
                    }
                else -> Single.error(throwable)
            }
        }
    }
}
