/*
 * Reads body temperature measurements and measurement settings from two APIs and turns them into
 * results for the health card screens. The latest reading is zipped with the tracker's measurement
 * settings through a combiner and can then be wrapped as a valid or empty result. Another path
 * parses the latest reading's date, falling back to seven days ago. The last path maps a date
 * range of readings into dashboard items.
 */
package pl.fenlalia.gjd.healthCard.temperature.repository

import app.temperature.BloodTemperatureDashboardData
import app.temperature.BodyTemperatureItem
import dashboard.TemperatureDates
import app.tracker.api.HealthMeasurementApi
import app.tracker.api.TrackerApi
import app.healthdata.TemperatureData
import io.reactivex.Maybe
import io.reactivex.Single
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.utils.mapEach
import app.splash.SplashDataCombiner
import app.temperature2.NoResult
import app.temperature2.ValidResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BodyTemperatureRepository(
    val healthApi: TrackerApi,
    private val encryptedHealthApi: HealthMeasurementApi,
) {

    fun getLastBodyTemperatureWithDate(trackerId: TrackerId): Maybe<TemperatureData> {
        val measurement = encryptedHealthApi.getLastBodyTemperature(trackerId = trackerId)
        // Settings arrive as a Single and are converted to a Maybe for the zip, so when there is
        // no last reading the zip completes empty instead of emitting.
        val measurementSettings = healthApi.getMeasurementSettings(trackerId = trackerId).toMaybe()
        return measurement.zipWith(measurementSettings, SplashDataCombiner())
    }

    fun getLastBodyTemperatureData(trackerId: TrackerId) =
        getLastBodyTemperatureWithDate(trackerId).map {
            with(it) {
                // A reading without a temperature becomes NoResult.INSTANCE as a value, while no
                // reading at all still leaves the Maybe empty.
                if (temperature != null) {
                    ValidResult(temperatureData = it)
                } else {
                    NoResult.INSTANCE
                }
            }
        }

    fun getLastTemperatureMeasurementDate(trackerId: TrackerId): Maybe<Date> {
        // Built lazily and only once, so both fallbacks share one value: called at noon on the
        // 10th, it gives noon on the 3rd.
        val defaultStartDate = lazy {
            Calendar.getInstance().apply {
                add(Calendar.DATE, -7)
            }
        }
        return encryptedHealthApi.getLastBodyTemperature(trackerId = trackerId)
            .map {
                // Text that does not match the pattern makes parse throw, which turns the Maybe
                // into an error rather than using the fallback date.
                it.measurementDate
                    ?.let(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())::parse)
                    ?: defaultStartDate.value.time
            }
            .defaultIfEmpty(defaultStartDate.value.time)
    }

    fun getTemperatureParamsDashboardData(
        trackerId: TrackerId,
        startDate: String,
        endDate: String,
    ): Single<BloodTemperatureDashboardData> =
        encryptedHealthApi.getBodyTemperatureMeasurements(
            trackerId = trackerId,
            from = startDate,
            to = endDate
        )
            .mapEach {
                // A reading without a date is stamped with the current time, so it still appears
                // on the dashboard.
                val date: Date = it.measurementDate?.let { dateText ->
                    TemperatureDates.dateFormat.parse(dateText)
                } ?: Date()
                BodyTemperatureItem(
                    value = it.temperature?.toFloat(),
                    measurementDate = date
                )
            }
            .map { BloodTemperatureDashboardData(temperatureDashboardData = it) }
}
