package pl.fenlalia.gjd.healthCard.dashboard.repository

import android.app.Application
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.PgpsMeasurementApi
import app.core.AnalyticsTracker
import app.dashboard.healthcard.PressureValidResult
import app.dashboard.healthcard.SingleValueValidResult
import app.health.TorlaRiaSettingsData
import app.server.ServerSetting
import app.tracker.api.HealthMeasurementApi
import app.tracker.api.TrackerApi
import com.google.gson.JsonParser
import converters.ApiErrorInterceptor
import medicationapi.MedicationDataSource
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
import pl.fenlalia.gjd.stubserver.StubServer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import valreLor.ValreLor

/** Issue 12 jobs 3 and 13: thresholds set through the app's health API and the watch's last measurement reach the dashboard's widgets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthCardRepositoryTest {

    private lateinit var server: StubServer
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun lastBloodParamsShowOnThePulseAndPressureWidgetsWithTheTrackersLimits() {
        val session = StubAccount(server, "48600100400").session
        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/device")
            .post("""{"imei":"350000000000021"}""".toRequestBody()).build()).execute().close()
        val id = http.newCall(Request.Builder().url(ServerSetting.resolve("https://api.example/api/pgps"))
            .header("Authorization", "Bearer $session")
            .post("""{"imei":"350000000000021","name":"Watch"}""".toRequestBody()).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("trackerId").asLong }
        // As ApiModuleKt builds its services: the TrackerId converter first, then Gson, on a client sending the session
        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $session").build())
        }.build()
        fun <T> api(base: String, type: Class<T>): T = Retrofit.Builder().client(client).baseUrl(ServerSetting.resolve(base))
            .addConverterFactory(ApiErrorInterceptor()).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(type)
        val trackerApi = api("https://pgps-manager.vendor-a.example/api/tracker/", TrackerApi::class.java)
        val measurementApi = api("https://api.vendor-a.example/pgpsm/", HealthMeasurementApi::class.java)
        val driver = "https://driver.example/"
        val repository = HealthCardRepository(
            MedicationReminderApiRepository(api(driver, MedicationDataSource::class.java)),
            FallDownSensitivityRepository(api(driver, ValreLor::class.java)),
            CyclicBloodMeasureRepository(api(driver, PgpsMeasurementApi::class.java)),
            BodyTemperatureRepository(trackerApi, measurementApi),
            BloodSaturationRepository(trackerApi, measurementApi),
            api(driver, MemberApi::class.java), trackerApi, measurementApi, api(driver, PgpsApi::class.java), AnalyticsTracker,
        )
        val trackerId = TrackerId(id)

        trackerApi.updateMeasurementSettings(trackerId,
            TorlaRiaSettingsData(true, 90, 140, 60, 90, true, 50, 110, false, 95, false, 37.5)).blockingAwait()
        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/tracker/$id/measurement/blood-params")
            .post("""{"trackerId":$id,"pulse":72,"systolicBloodPressure":118,"diastolicBloodPressure":76,
                "measurementDate":"2026-12-14T10:00:00","measurementInProgress":false}""".toRequestBody()).build())
            .execute().close()

        val pulse = (repository.getLastPulseMeasurementData(trackerId).blockingGet() as SingleValueValidResult).healthCardSingleValueData
        val pressure = (repository.getLastBloodPressureMeasurementData(trackerId).blockingGet() as PressureValidResult).healthCardPressureUIModel
        assertEquals(listOf<Number>(72, 110, 50), listOf(pulse.value, pulse.upperLimit, pulse.lowerLimit))
        assertEquals(listOf(118, 76, 140), listOf(pressure.sysValue, pressure.diaValue, pressure.sysUpperLimit))
        assertEquals(true, pressure.alertsEnabled)
    }
}
