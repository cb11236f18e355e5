package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import android.app.Application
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
import app.tracker.api.HealthMeasurementApi
import app.tracker.api.TrackerApi
import com.google.gson.Gson
import eventsource.SseEventSourceProvider
import holders.AppComponent
import okhttp3.OkHttpClient
import okhttp3.sse.EventSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.bloodSaturation.repository.BloodSaturationRepository
import app.saturation2.MeasureSaturationIntent
import app.saturation2.ShowBloodSaturationInitIntent
import app.saturation2.ShowMeasurementResultViewState
import app.saturation2.TakingMeasurementViewState
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker

/** Issue 13, blood oxygen: the measurement screen shows the watch's last SpO2 value with its lower limit, and "measure now" asks the watch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BloodSaturationMeasurementViewModelTest {

    private lateinit var server: StubServer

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
    fun lastSaturationIsShownAndMeasuringNowAsksTheWatch() {
        val account = StubAccount(server, "48600100700")
        val watch = StubTracker(server, account, "350000000000057")
        val id = watch.id
        watch.input("tracker/$id", """{"currentStatus":{"trackerId":$id,"online":true,"poweredOn":true}}""")
        watch.input("tracker/$id/doc/health-settings", """{"bloodOxygenMin":92,"oxygenNotification":true}""")
        watch.input("tracker/$id/measurement/blood-oxygen",
            """{"bloodOxygen":97,"measurementDate":"2026-12-14T09:30:00","measurementInProgress":false}""")
        val repository = BloodSaturationRepository(
            watch.api(TrackerApi::class.java, "https://pgps-manager.vendor-a.example/api/tracker/"),
            watch.api(HealthMeasurementApi::class.java, "https://api.vendor-a.example/pgpsm/"))
        TestKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val errorHandler = NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app)))
        val sse = SseClient(SseEventSourceProvider(EventSources.createFactory(OkHttpClient())), SseEventFactory(SseEventParser(Gson())),
            ApiHostHolder().apply { apiHost = account.session })
        val screen = BloodSaturationMeasurementViewModel(repository, sse, watch.localizables(), errorHandler)

        screen.handleIntent(ShowBloodSaturationInitIntent(TrackerId(id)))
        assertEquals(ShowMeasurementResultViewState(97, "2026-12-14T09:30:00", 92),
            settled(screen) { it is ShowMeasurementResultViewState })

        screen.handleIntent(MeasureSaturationIntent(TrackerId(id)))
        assertEquals(TakingMeasurementViewState.INSTANCE, settled(screen) { it == TakingMeasurementViewState.INSTANCE })
        assertEquals(listOf("measure-blood-oxygen $id"), server.commands())
    }

    private fun settled(viewModel: BloodSaturationMeasurementViewModel, shown: (Any?) -> Boolean): Any? {
        repeat(100) {
            if (shown(viewModel.viewState.value)) return viewModel.viewState.value
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel.viewState.value
    }
}
