package pl.fenlalia.gjd.parentalControl.view

import android.app.Application
import android.os.Looper
import app.chart2.WelsaVelDataStore
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.VariantFeatures
import app.dortera.SetupWelsaVelActiveViewState
import app.dortera.SetupWelsaVelInactiveViewState
import app.dortera.TurnOnWelsaVelIntent
import app.notifications3.NetworkErrorHandler
import app.zenlevik.WelsaVelStatus
import holders.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parentalcontrol.HateSpeechApi
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/** Issue 14 job 12 (Stop Hate): the screen shows the child's protection off; switching it on reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelsaVelContainerViewModelTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun protectionIsSwitchedOn() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101430")
        val childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        val api = StubTracker(server, account, "350000000000430").api(HateSpeechApi::class.java, "https://parental.example/")
        api.updateHateSpeech(childId, WelsaVelStatus(false)).blockingAwait()
        val screen = WelsaVelContainerViewModel(WelsaVelRepository(api, WelsaVelDataStore()),
            NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app))))

        screen.initialize(childId)
        waitFor { screen.viewState.value == SetupWelsaVelInactiveViewState.instance }
        screen.handleIntent(TurnOnWelsaVelIntent.instance)
        waitFor { screen.viewState.value == SetupWelsaVelActiveViewState.instance }

        assertEquals(SetupWelsaVelActiveViewState.instance, screen.viewState.value)
        assertEquals(true, api.getHateSpeech(childId).blockingGet().isEnabled)
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
