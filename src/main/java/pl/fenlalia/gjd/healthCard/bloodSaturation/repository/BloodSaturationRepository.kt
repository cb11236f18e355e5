/*
 * Fetches a tracker's blood oxygen readings from the encrypted measurement API and shapes them for
 * the health card. It can give the latest reading paired with the tracker's measurement settings,
 * the date of that reading, or a dated series for the dashboard. Each method returns an RxJava
 * source that does no work until it is subscribed.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.repository

import app.saturation2.NoResult
import app.saturation2.ValidResult
import app.tracker.api.HealthMeasurementApi
import app.tracker.api.TrackerApi
import io.reactivex.Maybe
import io.reactivex.Single
import app.healthdata.SaturationData
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.utils.mapEach
import app.saturation.SaturationDashboardData
import app.saturation.SaturationItem
import saturationdata.measurementDateFormat
import saturationzip.LastMeasurementZipper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BloodSaturationRepository(val healthApi: TrackerApi,
                                private val encryptedHealthApi: HealthMeasurementApi) {

    /**
     * Emits ValidResult only when the zipped reading has a saturation value, and NoResult.INSTANCE
     * otherwise; with no reading at all the Maybe stays empty.
     */
    fun getLastSaturationMeasurement(trackerId: TrackerId) =
        getLastSaturationMeasurementZipped(trackerId).map { item ->
            if (item.saturation != null)
                ValidResult(item) else NoResult.INSTANCE
        }

    fun getLastSaturationMeasurementZipped(trackerId: TrackerId): Maybe<SaturationData> {
        // Maybe.zipWith completes empty when either side is empty, so settings without a last
        // reading yield nothing.
        return encryptedHealthApi.getLastBloodOxygen(trackerId)
            .zipWith(healthApi.getMeasurementSettings(trackerId).toMaybe(), LastMeasurementZipper())
    }

    fun getLastSaturationMeasurementDate(trackerId: TrackerId): Maybe<Date> {
        // A single lazy value means the map fallback and defaultIfEmpty return the same instant,
        // seven days before the Calendar was first built.
        val defaultStartDate = lazy {
            val date = Calendar.getInstance()
            date.add(Calendar.DAY_OF_MONTH, -7)
            date
        }
        // A reading with no date gets that default. A date that does not match the pattern makes
        // parse throw, which ends the Maybe with an error.
        return encryptedHealthApi.getLastBloodOxygen(trackerId).map { data ->
            data.measurementDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it) }
                ?: defaultStartDate.value.time
        }.defaultIfEmpty(defaultStartDate.value.time)
    }

    fun getSaturationParamsDashboardData(trackerId: TrackerId,
                                            startDate: String,
                                            endDate: String): Single<SaturationDashboardData> {
        return encryptedHealthApi.getBloodOxygenMeasurements(trackerId, startDate, endDate).mapEach {
            // A measurement with no date is stamped with the time it is mapped, so it sorts as the
            // newest point.
            SaturationItem(it.saturation, it.measurementDate?.let { date -> measurementDateFormat.parse(date) } ?: Date())
        }.map {
            SaturationDashboardData(it)
        }
    }

}
