package pl.fenlalia.gjd.healthCard.pressure.view

import android.app.Application
import android.os.Looper
import app.api2.PgpsApi
import app.core.AppPreferences
import app.core.TestKeyStore
import app.core.AppVariantChecks
import app.core.VariantFeatures
import app.notifications3.NetworkErrorHandler
import app.server.ServerSetting
import app.widgets.InitializeTypesListViewState
import holders.AppComponent
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker

/** Issue 12 job 11: the export screen offers the server's file types and hands the server's report of the watch's measurements to the share sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeasurementResultsSharingViewModelTest {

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
    fun theReportOfTheChosenDatesAndTypeIsHandedOnToShare() {
        val watch = StubTracker(server, StubAccount(server, "48600101300"), "350000000000131")
        watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":70,
            "systolicBloodPressure":119,"diastolicBloodPressure":77,"measurementDate":"2026-12-14T09:00:00","measurementInProgress":false}""")
        val app = RuntimeEnvironment.getApplication()
        val screen = MeasurementResultsSharingViewModel(watch.api(PgpsApi::class.java),
            NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app))))

        screen.getZendaRaSharingFileTypes()
        waitFor { screen.viewState.value?.dropDownMenuViewState is InitializeTypesListViewState }
        assertEquals(InitializeTypesListViewState(listOf("csv")), screen.viewState.value!!.dropDownMenuViewState)

        screen.share(watch.id, Date(System.currentTimeMillis() - 14 * 86_400_000L), Date(), "csv")
        waitFor { screen.events.value is ShowSharingDialogEvent }
        val report = (screen.events.value as ShowSharingDialogEvent).bufferedSource.readUtf8()
        assertTrue(report, report.contains("blood-params") && report.contains("119"))
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
