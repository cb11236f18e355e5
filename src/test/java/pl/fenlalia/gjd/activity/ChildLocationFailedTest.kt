package pl.fenlalia.gjd.activity

import android.widget.TextView
import androidx.startup.InitializationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.service.GJDPingService
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.Child

/**
 * A selected phone child whose phone could not be located (FAILED on the event stream) gets the failure screen, with the
 * failure's title and message from the server. A class
 * of its own: the ping service keeps what it injects in static fields (see GJDPingServiceTest).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChildLocationFailedTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun aChildsFailedLocatingOpensTheFailureScreen() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "pl.fenlalia.gjd.androidx-startup")
        val account = StubAccount(stub.server, "48600100838")
        val childId = (account.send(ChildEditRequest("Ola", "48600200838", null)) as ChildEditResponse).childId!!
        stub.server.childAgrees("48600200838")
        val map = MainMapStart.loggedIn(account)
        // The main map's resume starts the ping service (which hands the stream's location results to the map) and opens the stream
        MainMapStart.await(map) { shadowOf(app).peekNextStartedService()?.component?.className == GJDPingService::class.java.name }
        Robolectric.buildService(GJDPingService::class.java, shadowOf(app).nextStartedService).create()
        MainMapStart.await(map) { map.selectedLocalizable is Child && stub.server.streamOpen(account.msisdn) }

        OkHttpClient().newCall(Request.Builder().url("${stub.server.baseUrl()}/stub/member/$childId/location-status")
            .post("""{"status":"FAILED"}""".toRequestBody()).build()).execute().close()

        var failure: android.content.Intent? = null
        MainMapStart.await(map) {
            failure = generateSequence { shadowOf(map).nextStartedActivity }.firstOrNull { it.component?.className == LocalizationFailedActivity::class.java.name }
            failure != null
        }
        // The screen shows the failure's title and message as the server sent them
        val screen = Robolectric.buildActivity(LocalizationFailedActivity::class.java, failure).setup().get()
        assertEquals("Ola could not be located", screen.requireViewById<TextView>(R.id.messageText).text.toString())
        assertTrue(screen.requireViewById<TextView>(R.id.titleText).text.startsWith("The phone did not send its location."))
    }
}
