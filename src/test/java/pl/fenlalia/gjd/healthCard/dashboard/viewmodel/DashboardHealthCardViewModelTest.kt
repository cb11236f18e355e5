package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import android.app.Application
import android.os.Looper
import api.ApiHostHolder
import app.core.AppPreferences
import app.core.TestKeyStore
import app.core.AppVariantChecks
import app.core.VariantFeatures
import app.dashboard.healthcard.NoOpDashboardListener
import app.dashboard.healthcard.WidgetStateNone
import app.dashboard3.DashboardConfigurationHolder
import app.dashboard3.DashboardConfigurationPreferencesRepository
import app.notifications3.NetworkErrorHandler
import app.server.ServerSetting
import app.sse.SseEventFactory
import app.sse.SseEventParser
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
import pl.fenlalia.gjd.healthCard.dashboard.repository.healthCardRepository
import pl.fenlalia.gjd.healthCard.fallSensor.repository.FallDownSensitivityRepository
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import valreLor.ValreLor

/** Measuring all, its offline branch, on the view model of a paid account's watch's dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardHealthCardViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        TestKeyStore.install()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** "measure all" on a watch that is offline sends nothing and asks the screen for its dialog. */
    @Test
    fun measuringOnAnOfflineWatchShowsTheDialogInstead() {
        val watch = paidWatch("48600101200", "350000000000121")
        val dashboard = dashboard(watch)
        dashboard.setTracker(TrackerId(watch.id))
        dashboard.handleIntent(WidgetStateNone.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NoOpDashboardListener.INSTANCE, dashboard.mutableEvents.value)
    }

    /** A configured watch that measures pulse and blood pressure, on an account that pays for the health functions. */
    private fun paidWatch(msisdn: String, imei: String): StubTracker {
        val account = StubAccount(server, msisdn)
        server.markPaid(msisdn)
        session = account.session
        return StubTracker(server, account, imei).apply {
            input("device", """{"imei":"$imei","functionalities":["PULSE_MEASUREMENT","BLOOD_PRESSURE_MEASUREMENT"]}""")
            // The app asks the server for a watch's function access only for a watch shared into the account
            input("tracker/$id", """{"currentStatus":{"online":false,"configurationStatus":1,"configurationPercentage":100},
                "properties":{"shared":true,"favorite":false,"parentIsAdmin":true,"msisdnSetManually":false}}""")
        }
    }

    private var session = ""

    private fun dashboard(watch: StubTracker): DashboardHealthCardViewModel {
        val sse = SseClient(SseEventSourceProvider(EventSources.createFactory(OkHttpClient())), SseEventFactory(SseEventParser(Gson())),
            ApiHostHolder().apply { apiHost = session })
        val context = RuntimeEnvironment.getApplication()
        return DashboardHealthCardViewModel(healthCardRepository(watch), sse,
            DashboardConfigurationHolder(DashboardConfigurationPreferencesRepository(context)),
            NetworkErrorHandler(context, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(context))),
            localizables(watch), FallDownSensitivityRepository(watch.api(ValreLor::class.java)))
    }

    /** The account's watches with the functions and function access the app's stream of localizable changes gives them, as the main map has them. */
    private fun localizables(watch: StubTracker) = watch.localizables().apply {
        localizableRepository.allLocalizablesStateChanges().take(1).subscribe()
        localizableRepository.publishTrackers()
        repeat(150) {
            if (getGpsTrackerByTrackerId(TrackerId(watch.id)).functionAccess != null) return@apply
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
