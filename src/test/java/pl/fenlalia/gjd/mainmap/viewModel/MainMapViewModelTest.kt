package pl.fenlalia.gjd.mainmap.viewModel

import android.app.Application
import android.os.Looper
import api.ApiContainer
import app.api2.AccountApi
import app.api2.LocationShareApi
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.SubscriptionApi
import app.api2.TrackerFunctionalityApi
import app.core.TestKeyStore
import app.mvi.BottomSheetForOneViewState
import app.mvi.Event
import app.mvi.InfoScreenEvent
import app.mvi.SelectLocalizableEvent
import app.mvi.SelectLocalizableIntent
import app.network.SessionAuthInterceptor
import app.notifications3.GsonHolder
import app.server.ServerSetting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import converters.ApiErrorInterceptor
import device.DeviceDescriptionProvider
import io.reactivex.Observable
import mainmapevents.LocateTrackerEvent
import mainmapevents.StartLiveTrackingEvent
import mainmapevents.StopLiveTrackingEvent
import mvi.LiveTrackingStartedEvent
import mvi.LiveTrackingStoppedEvent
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
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.enums.LocationRequestStatusEnum
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.CacheWrapper
import sharing.SharingConfigRepository
import unnamed.SchedulersProvider

/** Issue 8 jobs 2–4 for a watch at the main map's view models: the bottom sheet shows it and its selection; locate it now, start and stop its live tracking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainMapViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var holder: LocalizableDataHolder
    private var trackerId = 0L

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        val account = StubAccount(server, "48600100500")
        // A watch that the stand-in knows, added to the account
        val http = OkHttpClient()
        fun post(path: String, json: String, session: String? = null) = http.newCall(
            Request.Builder().url(server.baseUrl() + path).post(json.toRequestBody("application/json".toMediaType()))
                .apply { session?.let { header("Authorization", "Bearer $it") } }.build()
        ).execute().use { it.body!!.string() }
        post("/stub/device", """{"imei":"350000000000501","deviceTypeId":1,"marketingName":"Watch","msisdn":"48600100501"}""")
        trackerId = Gson().fromJson(post("/api/pgps", """{"imei":"350000000000501","name":"Ala"}""", account.session),
            com.google.gson.JsonObject::class.java)["trackerId"].asLong

        // The APIs as the app builds them: the session's bearer token, a TrackerId written as its id, errors typed
        val session = CacheWrapper(NetworkRequester()).apply { cache = account.session }
        val retrofit = Retrofit.Builder().baseUrl(ServerSetting.resolve("https://api.example/"))
            .client(OkHttpClient.Builder().addInterceptor(SessionAuthInterceptor(session)).build())
            .addConverterFactory(ApiErrorInterceptor()).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.TypedApiError::class.java)).build()
        val functionalityApi = retrofit.create(TrackerFunctionalityApi::class.java)
        val pgpsApi = retrofit.create(PgpsApi::class.java)
        startKoin {
            androidContext(app)
            modules(module {
                single { ApiContainer(pgpsApi, functionalityApi, retrofit.create(AccountApi::class.java), retrofit.create(SubscriptionApi::class.java)) }
                single { Gson() }
                single { GsonHolder(get()) }
            })
        }
        val repository = LocalizableRepository(
            functionalityApi, pgpsApi, retrofit.create(LocationShareApi::class.java), retrofit.create(MemberApi::class.java),
            object : DeviceDescriptionProvider { override fun describe(deviceModel: Long) = throw UnsupportedOperationException() },
            SharingConfigRepository(FirebaseRemoteConfig.getInstance(), Gson())
        )
        repository.synchronizeAllLocalizables().blockingAwait()
        holder = LocalizableDataHolder(repository, SchedulersProvider())
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun await(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aWatchIsLocatedNowAndItsLiveTrackingStartsAndStops() {
        val viewModel = MainMapViewModel(holder)
        val events = mutableListOf<InfoScreenEvent>()
        viewModel.liveEvents.observeForever { events += it }
        val tracker = holder.localizableRepository.gpsTrackers.single()

        viewModel.dispatch(LocateTrackerEvent(trackerId))
        await { tracker.locationRequestStatus == LocationRequestStatusEnum.LOCATED_WAITING_ASYNC }
        assertTrue(server.commands().contains("localize $trackerId"))

        viewModel.dispatch(StartLiveTrackingEvent(TrackerIdHolder(trackerId)))
        await { events.isNotEmpty() }
        assertEquals(LiveTrackingStartedEvent(trackerId), events.last())
        assertTrue(tracker.liveTrackingStatus)

        viewModel.dispatch(StopLiveTrackingEvent(TrackerIdHolder(trackerId)))
        await { events.size == 2 }
        assertEquals(LiveTrackingStoppedEvent(trackerId), events.last())
        assertEquals(listOf("localize $trackerId", "live-tracking-start $trackerId", "live-tracking-stop $trackerId"), server.commands())
    }

    @Test
    fun theBottomSheetShowsTheAccountsOnlyWatchAndItsSelection() {
        val viewModel = BottomSheetViewModel(holder)
        val events = mutableListOf<Event>()
        viewModel.bottomSheetEvents.observeForever { events += it }
        viewModel.initialize(Observable.never(), Observable.never())

        // One device on the account: the sheet takes its single-device layout
        await { viewModel.viewState.value?.bottomSheetViewState == BottomSheetForOneViewState.INSTANCE }

        // Selecting it (a marker or list tap) hands the sheet the watch as the server holds it
        val tracker = holder.localizableRepository.gpsTrackers.single()
        viewModel.handleIntent(SelectLocalizableIntent(tracker))
        assertEquals(listOf(SelectLocalizableEvent(tracker)), events)
        assertEquals("Ala", (events.single() as SelectLocalizableEvent).localizable.name)
    }
}
