package pl.fenlalia.gjd.healthCard.fallSensor.viewmodel

import android.app.Application
import android.os.Looper
import app.api2.LocationShareApi
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.TrackerFunctionalityApi
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.TestKeyStore
import app.core.VariantFeatures
import app.notifications3.NetworkErrorHandler
import app.pelbedex.EditableFallSensorSettingsViewState
import app.pelbedex.SetSensitizeFallSensorIntent
import app.server.ServerSetting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import converters.ApiErrorInterceptor
import device.DeviceCapabilities
import holders.AppComponent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings
import pl.fenlalia.gjd.healthCard.fallSensor.repository.FallDownSensitivityRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import sharing.SharingConfigRepository
import unnamed.SchedulersProvider
import valreLor.ValreLor

/** Issue 13 job 4: the fall sensor's sensitivity is read from the server and a new level chosen on the screen is kept there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFallSensorViewModelTest {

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
    fun chosenSensitivityIsSavedOnTheServerAndShownWhenTheScreenOpensAgain() {
        val session = StubAccount(server, "48600100500").session
        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/device")
            .post("""{"imei":"350000000000031"}""".toRequestBody()).build()).execute().close()
        val id = http.newCall(Request.Builder().url(ServerSetting.resolve("https://api.example/api/pgps"))
            .header("Authorization", "Bearer $session")
            .post("""{"imei":"350000000000031","name":"Watch"}""".toRequestBody()).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("trackerId").asLong }
        // What the watch reports: the sensor on, at the high level
        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/tracker/$id/doc/fall-down-sensitivity")
            .post("""{"enable":true,"sensitivity":"2","editable":true}""".toRequestBody()).build()).execute().close()

        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $session").build())
        }.build()
        val retrofit = Retrofit.Builder().client(client).baseUrl(ServerSetting.resolve("https://driver.example/"))
            .addConverterFactory(ApiErrorInterceptor()).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val localizables = LocalizableRepository(
            retrofit.create(TrackerFunctionalityApi::class.java), retrofit.create(PgpsApi::class.java),
            retrofit.create(LocationShareApi::class.java), retrofit.create(MemberApi::class.java), DeviceCapabilities(),
            SharingConfigRepository(FirebaseRemoteConfig.getInstance(), Gson()),
        )
        localizables.synchronizeAllLocalizables().blockingAwait()
        val provider = LocalizableDataHolder(localizables, SchedulersProvider())
        TestKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val errorHandler = NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app)))
        val repository = FallDownSensitivityRepository(retrofit.create(ValreLor::class.java))

        val screen = SettingsFallSensorViewModel(repository, errorHandler, provider)
        screen.initialize(id)
        assertEquals(FallDownSensitivitySettings.HIGH, shown(screen).fallDownSensitivitySettings)
        screen.publish(SetSensitizeFallSensorIntent(FallDownSensitivitySettings.LOW))
        settle()

        val reopened = SettingsFallSensorViewModel(repository, errorHandler, provider)
        reopened.initialize(id)
        assertEquals(FallDownSensitivitySettings.LOW, shown(reopened).fallDownSensitivitySettings)
    }

    private fun settle() = repeat(20) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(viewModel: SettingsFallSensorViewModel): EditableFallSensorSettingsViewState {
        repeat(100) {
            (viewModel.viewState.value?.screenViewState as? EditableFallSensorSettingsViewState)?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        error("no editable state: ${viewModel.viewState.value}")
    }
}
