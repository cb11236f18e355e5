package pl.fenlalia.healthCard.pulse.view

import android.app.Application
import android.content.Context
import android.os.Looper
import api.ApiHostHolder
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.TestKeyStore
import app.core.VariantFeatures
import app.notifications3.NetworkErrorHandler
import app.server.ServerSetting
import app.sse.SseEventFactory
import app.sse.SseEventParser
import com.google.gson.Gson
import eventsource.SseEventSourceProvider
import holders.AppComponent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.repository.healthCardRepository
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker

/** Issue 12 job 9: "measure" on the pulse screen asks an online watch for a pulse measurement and shows it in progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PulseMeasurementViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        TestKeyStore.install()
        // the analytics event of the start reads the app's context from Koin
        startKoin { modules(module { single<Context> { RuntimeEnvironment.getApplication() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun measuringAsksTheWatchAndShowsTheMeasurementInProgress() {
        val account = StubAccount(server, "48600101400")
        val watch = StubTracker(server, account, "350000000000141")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"configurationStatus":1,"configurationPercentage":100}}""")
        val app = RuntimeEnvironment.getApplication()
        val localizables = watch.localizables()
        val sse = SseClient(SseEventSourceProvider(EventSources.createFactory(OkHttpClient())), SseEventFactory(SseEventParser(Gson())),
            ApiHostHolder().apply { apiHost = account.session })
        val screen = PulseMeasurementViewModel(healthCardRepository(watch), localizables, sse,
            NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app))))
        screen.gpsTracker = localizables.getGpsTrackerByTrackerId(TrackerId(watch.id))

        screen.startMeasurement()
        assertEquals(MeasurementInProgressViewState.INSTANCE, screen.viewState.value?.screenViewState)
        repeat(100) {
            if (commands().contains("measure-pulse ${watch.id}")) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(commands(), commands().contains("measure-pulse ${watch.id}"))
        screen.timerObserver?.dispose()
    }

    private fun commands() = OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/commands").build())
        .execute().use { it.body!!.string() }
}
