package pl.fenlalia.gjd.widget.viewmodel

import android.app.Application
import android.os.Looper
import app.api2.LocationShareApi
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.TrackerFunctionalityApi
import app.core.AnalyticsTracker
import app.core.TestKeyStore
import app.network.SessionAuthInterceptor
import app.notifications3.GsonHolder
import app.server.ServerSetting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import converters.ApiErrorInterceptor
import device.DeviceDescriptionProvider
import gps.battery.BatterySettingsChangedEvent
import gps.battery.CurrentTrackerBatterySavingViewState
import gps.battery.ToggleBatterySavingIntent
import gps.battery.UpdateBatterySavingStateIntent
import network.api.NetworkCallAdapterFactory
import network.api.NetworkRequester
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.mainmap.MainMapUpdateEventsController
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.CacheWrapper
import sharing.SharingConfigRepository
import unnamed.SchedulersProvider

/** Issue 8, the main map's battery-saving button: a watch's battery saving is switched on through the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GpsTrackerBatterySavingWidgetViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { Gson() }
                single { GsonHolder(get()) }
            })
        }
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun batterySavingOfTheSelectedWatchIsSwitchedOn() {
        val account = StubAccount(server, "48600100600")
        val http = OkHttpClient()
        fun call(path: String, json: String?, session: String? = null) = http.newCall(
            Request.Builder().url(server.baseUrl() + path)
                .apply { json?.let { post(it.toRequestBody("application/json".toMediaType())) } }
                .apply { session?.let { header("Authorization", "Bearer $it") } }.build()
        ).execute().use { it.body!!.string() }
        call("/stub/device", """{"imei":"350000000000601","deviceTypeId":1,"marketingName":"Watch","msisdn":"48600100601"}""")
        val trackerId = Gson().fromJson(call("/api/pgps", """{"imei":"350000000000601","name":"Ola"}""", account.session),
            JsonObject::class.java)["trackerId"].asLong

        val session = CacheWrapper(NetworkRequester()).apply { cache = account.session }
        val retrofit = Retrofit.Builder().baseUrl(ServerSetting.resolve("https://api.example/"))
            .client(OkHttpClient.Builder().addInterceptor(SessionAuthInterceptor(session)).build())
            .addConverterFactory(ApiErrorInterceptor()).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.TypedApiError::class.java)).build()
        val pgpsApi = retrofit.create(PgpsApi::class.java)
        val repository = LocalizableRepository(
            retrofit.create(TrackerFunctionalityApi::class.java), pgpsApi, retrofit.create(LocationShareApi::class.java),
            retrofit.create(MemberApi::class.java),
            object : DeviceDescriptionProvider { override fun describe(deviceModel: Long) = throw UnsupportedOperationException() },
            SharingConfigRepository(FirebaseRemoteConfig.getInstance(), Gson())
        )
        repository.synchronizeAllLocalizables().blockingAwait()
        val tracker = repository.gpsTrackers.single()

        val holder = LocalizableDataHolder(repository, SchedulersProvider())
        // The holder's first list, with the server's battery-saving flags on it, is in before the button is pressed
        repeat(500) { if (holder.localizables.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        val viewModel = GpsTrackerBatterySavingWidgetViewModel(MainMapUpdateEventsController(), holder, AnalyticsTracker, pgpsApi)
        val events = mutableListOf<Any?>()
        viewModel.settingsLiveData.observeForever { events += it }
        // The map selects the watch, then its button is pressed
        viewModel.handleIntent(UpdateBatterySavingStateIntent(tracker))
        viewModel.handleIntent(ToggleBatterySavingIntent(trackerId))
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.isNotEmpty()) return@repeat
            Thread.sleep(20)
        }

        assertEquals(listOf(BatterySettingsChangedEvent(tracker, true)), events)
        assertTrue(tracker.isBatterySavingOn)
        assertEquals(CurrentTrackerBatterySavingViewState(tracker), viewModel.viewState.value!!.gpsTrackerBatterySavingWidgetScreenViewState)
        // The server got the watch's location interval with the state from before the switch
        assertEquals("""{"enable":false}""", call("/api/pgps/$trackerId/location-interval", null, account.session))
    }
}
