package pl.fenlalia.gjd.healthCard.calibration.viewModel

import android.app.Application
import android.os.Looper
import api.ApiHostHolder
import app.server.ServerSetting
import app.sse.SseEventFactory
import app.sse.SseEventParser
import calibration.state.CalibrationDataAction
import calibration.state.CalibrationStoppedState
import calibration.state.ConfirmRequest
import calibration.state.NoErrorInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import eventsource.SseEventSourceProvider
import okhttp3.OkHttpClient
import okhttp3.sse.EventSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.repository.healthCardRepository
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData

/** Issue 12 job 12: the calibration wizard sends the cuff's reference values as the tracker's calibration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalibrationProcessViewModelTest {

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
    fun enteredReferenceValuesAreSentAndEndTheWizard() {
        val account = StubAccount(server, "48600100800")
        val watch = StubTracker(server, account, "350000000000061")
        val sse = SseClient(SseEventSourceProvider(EventSources.createFactory(OkHttpClient())), SseEventFactory(SseEventParser(Gson())),
            ApiHostHolder().apply { apiHost = account.session })
        val wizard = CalibrationProcessViewModel(sse, healthCardRepository(watch))

        // Confirming before the values are entered sends nothing
        wizard.handleIntent(ConfirmRequest(TrackerId(watch.id)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NoErrorInfo.instance, wizard.errorState.value)

        wizard.handleIntent(CalibrationDataAction(BloodMonitorCalibrationData(122, 81)))
        wizard.handleIntent(ConfirmRequest(TrackerId(watch.id)))
        repeat(100) {
            if (wizard.viewState.value == CalibrationStoppedState.instance) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(CalibrationStoppedState.instance, wizard.viewState.value)
        val sent = JsonParser.parseString(watch.read("api/tracker/${watch.id}/health/calibrate/blood-pressure")).asJsonObject
        assertEquals(listOf(122, 81), listOf(sent["systolicPressure"].asInt, sent["diastolicPressure"].asInt))
    }
}
