package activity

import android.os.Looper
import app.core.TestKeyStore
import app.server.ServerSetting
import network.api.ResponseCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.request.AccountEditRequest
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.AccountEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer

/**
 * Issue 3, the base activity chain: a logged-in screen sends a GJD frame through its own sendRequest (the app's
 * request classes and NetworkRequester) to the server stand-in and gets the answer in its callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunicationActivityTest.App::class)
class CommunicationActivityTest {

    /** The app's Application, with the in-memory key store its encrypted preferences need on this host. */
    class App : GJDApplication() {
        init {
            TestKeyStore.install()
        }
    }

    /** A screen on the base activities, as every screen of the app is. */
    class Screen : CommunicationActivity() {
        override fun setUpViews() {}
    }

    private val server = StubServer().start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aScreenSendsAFrameAndGetsTheAnswerInItsCallback() {
        ServerSetting.baseUrl = server.baseUrl()
        val account = StubAccount(server, "48600100900")
        GJDApplication.instance.apiConfigHolder.value.apiHost = account.session
        val controller = Robolectric.buildActivity(Screen::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val screen = controller.setup().get()
        val answers = mutableListOf<AbstractResponse>()

        screen.sendRequest(AccountEditRequest("Anna", "anna@example.com"), object : ResponseCallback {
            override fun onResponse(response: AbstractResponse) {
                answers += response
            }
        }, false)
        val deadline = System.currentTimeMillis() + 10_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(1, answers.size)
        assertTrue((answers[0] as AccountEditResponse).edited)
    }
}
