package pl.fenlalia.gjd.activity

import android.content.Intent
import android.os.Looper
import app.core.TestKeyStore
import app.server.ServerSetting
import app.session.SessionChanger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.experimental.LazyApplication
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Issue 11 job 4: remote listening. The screen's button sends GJDPT_m for the watch to the server stand-in, which
 * passes the command on; the answer closes the screen. Runs under the manifest's Application.
 */
class MonitorInfoActivityTest {

    @Test
    fun theWatchIsAskedToCallBack() {
        val result = JUnitCore.runClasses(Monitor::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue(result.wasSuccessful())
    }

    @RunWith(RobolectricTestRunner::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    class Monitor {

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
            server.stop()
            stopKoin()
        }

        @Test
        fun theButtonSendsTheMonitorCommand() {
            val account = StubAccount(server, "48600100800")
            val watch = StubTracker(server, account, "358000000000072")
            GlobalContext.get().get<SessionChanger>().changeSession(account.session).blockingAwait()
            GlobalContext.get().get<api.ApiHostHolder>().apiHost = account.session
            GlobalContext.get().get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()

            val intent = Intent(RuntimeEnvironment.getApplication(), MonitorInfoActivity::class.java)
                .putExtra("pl.fenlalia.gjd.IntentExtras.ID", -watch.id)
            val activity = Robolectric.buildActivity(MonitorInfoActivity::class.java, intent).setup().get()
            activity.findViewById<android.view.View>(pl.fenlalia.gjd.R.id.remove_button)!!.performClick()
            // The frame goes out on an I/O thread; its answer comes back on the main looper
            repeat(50) { if (!activity.isFinishing) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

            assertEquals(listOf("GJDPT_m ${watch.id}"), server.commands())
            assertTrue(activity.isFinishing)
        }
    }
}
