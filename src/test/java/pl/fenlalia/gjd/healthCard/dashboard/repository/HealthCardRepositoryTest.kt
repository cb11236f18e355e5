package pl.fenlalia.gjd.healthCard.dashboard.repository

import pl.fenlalia.gjd.stubserver.FrameServerRule
import org.junit.Rule
import android.app.Application
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.PgpsMeasurementApi
import app.core.AnalyticsTracker
import app.dashboard.healthcard.PressureValidResult
import app.dashboard.healthcard.SingleValueValidResult
import app.health.TorlaRiaSettingsData
import app.tracker.api.HealthMeasurementApi
import app.tracker.api.TrackerApi
import medicationapi.MedicationDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.bloodSaturation.repository.BloodSaturationRepository
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.repository.CyclicBloodMeasureRepository
import pl.fenlalia.gjd.healthCard.fallSensor.repository.FallDownSensitivityRepository
import pl.fenlalia.gjd.healthCard.medicationReminder.repository.MedicationReminderApiRepository
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker
import valreLor.ValreLor

/** Thresholds set through the app's health API and the watch's last measurement reach the dashboard's widgets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthCardRepositoryTest {

    @get:Rule
    val stub = FrameServerRule()
    private val server get() = stub.server

    @Test
    fun lastBloodParamsShowOnThePulseAndPressureWidgetsWithTheTrackersLimits() {
        val watch = StubTracker(server, StubAccount(server, "48600100400"), "350000000000021")
        val id = watch.id
        val repository = healthCardRepository(watch)
        val trackerApi = repository.healthApi
        val trackerId = TrackerId(id)

        trackerApi.updateMeasurementSettings(trackerId,
            TorlaRiaSettingsData(true, 90, 140, 60, 90, true, 50, 110, false, 95, false, 37.5)).blockingAwait()
        watch.input("tracker/$id/measurement/blood-params", """{"trackerId":$id,"pulse":72,"systolicBloodPressure":118,
            "diastolicBloodPressure":76,"measurementDate":"2026-12-14T10:00:00","measurementInProgress":false}""")

        val pulse = (repository.getLastPulseMeasurementData(trackerId).blockingGet() as SingleValueValidResult).healthCardSingleValueData
        val pressure = (repository.getLastBloodPressureMeasurementData(trackerId).blockingGet() as PressureValidResult).healthCardPressureUIModel
        assertEquals(listOf<Number>(72, 110, 50), listOf(pulse.value, pulse.upperLimit, pulse.lowerLimit))
        assertEquals(listOf(118, 76, 140), listOf(pressure.sysValue, pressure.diaValue, pressure.sysUpperLimit))
        assertEquals(true, pressure.alertsEnabled)
    }
}

/** The repository as the dashboard module builds it, on the watch's account. */
fun healthCardRepository(watch: StubTracker): HealthCardRepository {
    val trackerApi = watch.api(TrackerApi::class.java, "https://pgps-manager.vendor-a.example/api/tracker/")
    val measurementApi = watch.api(HealthMeasurementApi::class.java, "https://api.vendor-a.example/pgpsm/")
    return HealthCardRepository(
        MedicationReminderApiRepository(watch.api(MedicationDataSource::class.java)),
        FallDownSensitivityRepository(watch.api(ValreLor::class.java)),
        CyclicBloodMeasureRepository(watch.api(PgpsMeasurementApi::class.java)),
        BodyTemperatureRepository(trackerApi, measurementApi),
        BloodSaturationRepository(trackerApi, measurementApi),
        watch.api(MemberApi::class.java), trackerApi, measurementApi, watch.api(PgpsApi::class.java), AnalyticsTracker,
    )
}
