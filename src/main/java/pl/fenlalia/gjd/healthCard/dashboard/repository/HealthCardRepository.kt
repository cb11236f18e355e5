/*
 * Builds the Rx streams behind the health card dashboard by calling the tracker, measurement,
 * member and Pgps APIs and the health sub-repositories, then passing each response through a
 * mapper. Most methods wrap a single request. The combined ones zip several requests, so they wait
 * for all of them, and an error from any request fails the result. The class keeps no state apart
 * from its injected dependencies, and every call builds its own streams, so measurement settings
 * are requested again by each method that needs them.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.core.AnalyticsTracker
import app.dashboard3.DashboardDataCombiner
import app.health2.BloodParamsDashboardData
import app.healthdata.CalibrationAndHealthCareInfo
import app.healthdata.CompleteZendaRa
import app.settings.AppUtils

import access.allowsFirstAccess
import app.api2.MemberApi
import app.api2.PgpsApi
import app.tracker.api.HealthMeasurementApi
import app.tracker.api.TrackerApi
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.zipWith
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import pl.fenlalia.gjd.communication.frames.api.AccessDescriptor
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.bloodSaturation.repository.BloodSaturationRepository
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.repository.CyclicBloodMeasureRepository
import pl.fenlalia.gjd.healthCard.fallSensor.repository.FallDownSensitivityRepository
import pl.fenlalia.gjd.healthCard.medicationReminder.repository.MedicationReminderApiRepository
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository
import pl.fenlalia.gjd.utils.mapEach

/**
 * Holds only the API clients and sub-repositories the methods delegate to; the analytics tracker
 * and driverApi are not used by any method here.
 */
class HealthCardRepository(
        val medicationReminderApiRepository: MedicationReminderApiRepository,
        val fallDownSensitivityRepository: FallDownSensitivityRepository,
        val cyclicBloodMeasureRepository: CyclicBloodMeasureRepository,
        val bodyTemperatureRepository: BodyTemperatureRepository,
        val bloodSaturationRepository: BloodSaturationRepository,
        private val localizableApi: MemberApi,
        val healthApi: TrackerApi,
        private val encryptedHealthApi: HealthMeasurementApi,
        private val driverApi: PgpsApi,
        val healthCardEventsLogger: AnalyticsTracker) {

    /**
     * Same settings request as getTrackerSettings, but each emitted value is passed through
     * AlertsSettingsMapper.
     */
    fun getAlertsSettings(trackerId: TrackerId) =
            healthApi.getMeasurementSettings(trackerId).map { AlertsSettingsMapper(it) }

    // Without the required access the device is treated as calibrated.
    fun isDeviceCalibrated(trackerId: TrackerId, driverScope: AccessDescriptor?): Single<Boolean> =
            if (driverScope.allowsFirstAccess()) healthApi.getBloodPressureCalibration(trackerId).map { it.isCalibrated } else Single.just(true)

    /**
     * The entries with the pulse and pressure references of the settings and isCalibrated; an error from any of the three
     * requests fails the whole Single.
     */
    fun getBloodParamsDashboardData(trackerId: TrackerId,
                                    startDate: String,
                                    endDate: String,
                                    driverScope: AccessDescriptor?)
        = Single.zip(encryptedHealthApi.getBloodParamsMeasurements(trackerId, startDate, endDate).mapEach { BloodParamsDashboardMapper(it) }.zipWith(healthApi.getMeasurementSettings(trackerId)), isDeviceCalibrated(trackerId, driverScope), DashboardDataCombiner()).map { it as BloodParamsDashboardData }

    /**
     * Emits the settings unmapped, unlike getAlertsSettings.
     */
    fun getTrackerSettings(trackerId: TrackerId) = healthApi.getMeasurementSettings(trackerId)

    /**
     * No access descriptor is given to isDeviceCalibrated here, and the healthcare flag is read
     * from the Pgps record of localizableApi.
     */
    fun getCalibrationAndHealthCareInfo(trackerId: TrackerId)
            = Singles.zip(isDeviceCalibrated(trackerId, null), localizableApi.getPgps(trackerId).map { it.healthcareEnabled }) { isCalibrated, isHealthCareEnabled ->
                CalibrationAndHealthCareInfo(isCalibrated, isHealthCareEnabled)
            }

    fun getCyclicBloodMeasureSettings(trackerId: TrackerId)
            = cyclicBloodMeasureRepository.getSettings(trackerId).map { CyclicBloodMeasureSettingsMapper(it) }

    /**
     * mapEach applies HealthEventsMapper to the alarms emitted by getAlarmLast.
     */
    fun getHealthEvents(trackerId: TrackerId) = healthApi.getAlarmLast(trackerId).mapEach { HealthEventsMapper(it) }

    /**
     * Unlike the two methods below, this never ends empty: a missing last measurement becomes a
     * date three years before the moment of the call.
     */
    fun getLastBloodMeasurementDate(trackerId: TrackerId): Maybe<Date> {
        // defaultIfEmpty reads this when the chain is built, so the calendar is created once per
        // call, and the mapper and the fallback share the same instant.
        val defaultStartDate by lazy { GregorianCalendar.getInstance().apply { add(Calendar.YEAR, -3) } }
        // The mapper receives the three-years-back calendar as a Lazy, and defaultIfEmpty covers
        // the case where getLastBloodParams completes without a value.
        return encryptedHealthApi.getLastBloodParams(trackerId).map { LastBloodMeasurementDateMapper(lazy { defaultStartDate })(it) }.defaultIfEmpty(defaultStartDate.time)
    }

    /**
     * Zipping two Maybes emits only if both emit, so an empty last measurement gives an empty
     * result and a settings error fails it; the settings are converted to zone settings before
     * being paired with the measurement.
     */
    fun getLastBloodPressureMeasurementData(trackerId: TrackerId) =
            encryptedHealthApi.getLastBloodParams(trackerId)
                    .zipWith(healthApi.getMeasurementSettings(trackerId).toMaybe())
                    .map { (bloodParams, settings) -> LastBloodPressureMapper(CompleteZendaRa(bloodParams, AppUtils.toZoneSettings(settings))) }

    /**
     * Issues the same two requests as getLastBloodPressureMeasurementData, differing only in the
     * mapper applied to the pair.
     */
    fun getLastPulseMeasurementData(trackerId: TrackerId) =
            encryptedHealthApi.getLastBloodParams(trackerId)
                    .zipWith(healthApi.getMeasurementSettings(trackerId).toMaybe())
                    .map { (bloodParams, settings) -> LastPulseMapper(CompleteZendaRa(bloodParams, AppUtils.toZoneSettings(settings))) }

    /**
     * Maps the zipped last saturation measurement from the saturation repository.
     */
    fun getSaturationData(trackerId: TrackerId) = bloodSaturationRepository.getLastSaturationMeasurementZipped(trackerId).map { SaturationMapper(it) }

    /**
     * Maps the last body temperature together with its date.
     */
    fun getTemperatureData(trackerId: TrackerId) = bodyTemperatureRepository.getLastBodyTemperatureWithDate(trackerId).map { TemperatureMapper(it) }

}
