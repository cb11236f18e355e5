package pl.fenlalia.gjd.locationsharing

import android.content.Intent
import android.os.Looper
import android.view.View
import app.core.StringCallback
import app.core.TestKeyStore
import app.server.ServerSetting
import app.session.SessionChanger
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.ShareLocationActivity
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.network.sseHandler.ShareInvitationSseHandler
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

/**
 * Issue 10 job 6, under the manifest's Application: another account shares its watch with this phone's number; the
 * invitation comes as a live event, its dialog's "yes" accepts it on the server stand-in, and the watch is then among
 * the account's devices.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareInvitationTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        if (::server.isInitialized) {
            server.stop()
            stopKoin()
        }
    }

    @Test
    fun anAcceptedInvitationPutsTheWatchOnTheAccount() {
        val owner = StubAccount(server, "48600101020")
        val watch = StubTracker(server, owner, "350000000001020")
        val me = StubAccount(server, "48600101021")
        GlobalContext.get().get<SessionChanger>().changeSession(me.session).blockingAwait()
        GlobalContext.get().get<api.ApiHostHolder>().apiHost = me.session
        val repository = GlobalContext.get().get<LocalizableRepository>()
        repository.synchronizeAllLocalizables().blockingAwait()
        assertEquals(emptyList<Long>(), repository.gpsTrackers.map { it.id })

        // A screen of the app, resumed, watches for invitations as the root screen does, with its live events connected
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), "pl.fenlalia.gjd.activity.ShareLocationActivity")
        val activity = Robolectric.buildActivity(ShareLocationActivity::class.java, intent).setup().get()
        val config = RemoteViewConfigHandler(Gson(), activity.javaClass.simpleName, StringCallback { activity.title = it })
        GlobalContext.get().get<ShareInvitationSseHandler> { parametersOf(activity, config) }.observeShareInvitation()
        val events = GlobalContext.get().get<SseClient>()
        events.connect()
        Thread.sleep(500)

        // The owner shares the watch with this phone's number
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/location/PGPS/${watch.id}")
            .header("Authorization", "Bearer ${owner.session}")
            .post("""{"msisdn":"48600101021","action":"LOCATE"}""".toRequestBody()).build()).execute().close()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btnYes)!!.performClick()
        waitFor { repository.gpsTrackers.isNotEmpty() }
        events.disconnect()

        // The app names a watch by its signed id (negative)
        assertEquals(listOf(-watch.id), repository.gpsTrackers.map { it.id })
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
