package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import android.app.Application
import android.os.Looper
import api.ApiHostHolder
import app.core.AppPreferences
import app.core.TestKeyStore
import app.core.AppVariantChecks
import app.core.VariantFeatures
import app.dashboard.healthcard.DashboardHealthCardViewState
import app.dashboard.healthcard.NewOrderDashboardItems
import app.dashboard.healthcard.NoOpDashboardListener
import app.dashboard.healthcard.WidgetStateNone
import app.dashboard3.DashboardConfigurationHolder
import app.dashboard3.DashboardConfigurationPreferencesRepository
import app.healthcard.viewstate.PressureValuesViewState
import app.healthcard.viewstate.ShowMeasurementValuesViewState
import app.notifications3.NetworkErrorHandler
import app.server.ServerSetting
import app.sse.SseEventFactory
import app.sse.SseEventParser
import com.google.gson.Gson
import eventsource.SseEventSourceProvider
import healthdashboard.ReloadData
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

/** Issue 12 jobs 2-3: the dashboard of a paid account's watch shows the watch's last pulse and blood pressure. */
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

    @Test
    fun theWatchsLastPulseAndPressureShowOnTheirWidgets() {
        val watch = paidWatch("48600101000", "350000000000101")
        watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":68,
            "systolicBloodPressure":121,"diastolicBloodPressure":79,"measurementDate":"2026-12-14T10:00:00","measurementInProgress":false}""")
        val dashboard = dashboard(watch)

        dashboard.setTracker(TrackerId(watch.id))
        val shown = shown(dashboard) { it.healthCardPressureViewState.widgetViewState is PressureValuesViewState &&
            it.healthCardPulseViewState.widgetViewState is ShowMeasurementValuesViewState }
        val pressure = (shown.healthCardPressureViewState.widgetViewState as PressureValuesViewState).data
        val pulse = (shown.healthCardPulseViewState.widgetViewState as ShowMeasurementValuesViewState).data
        assertEquals(listOf(121, 79, 68), listOf(pressure.sysValue, pressure.diaValue, pulse.value))
    }

    /** Issue 12 job 4: the order the widgets were dragged into is the order the dashboard opens with next time. */
    @Test
    fun reorderedWidgetsKeepTheirOrderWhenTheDashboardOpensAgain() {
        val watch = paidWatch("48600101100", "350000000000111")
        val dashboard = dashboard(watch)
        dashboard.setTracker(TrackerId(watch.id))
        val widgets = shown(dashboard) { it.healthCardPulseViewState.widgetViewState != null }
        dashboard.handleIntent(NewOrderDashboardItems(listOf(widgets.healthCardPulseViewState, widgets.healthCardPressureViewState)))
        repeat(100) {
            if (dashboard.mutableEvents.value == ReloadData) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val reopened = dashboard(watch)
        reopened.setTracker(TrackerId(watch.id))
        assertEquals(listOf(HealthCardWidgetType.PULSE, HealthCardWidgetType.BLOOD_PRESSURE),
            shown(reopened) { it.order.isNotEmpty() }.order)
    }

    /** Issue 12 job 6: "measure all" on a watch that is offline sends nothing and asks the screen for its dialog. */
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

    private fun shown(viewModel: DashboardHealthCardViewModel, ready: (DashboardHealthCardViewState) -> Boolean): DashboardHealthCardViewState {
        repeat(150) {
            viewModel.viewState.value?.takeIf(ready)?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        error("vitals not shown: ${viewModel.viewState.value}")
    }
}
