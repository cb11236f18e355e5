package pl.fenlalia.gjd.activity

import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Rule
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Remote listening. The screen's button sends GJDPT_m for the watch to the server stand-in, which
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

        @get:Rule
        val stub = StubServerRule()
        private val server get() = stub.server

        @Before
        fun setUp() {
            RuntimeEnvironment.getApplication()
        }

        @Test
        fun theButtonSendsTheMonitorCommand() {
            val account = StubAccount(server, "48600100800")
            val watch = StubTracker(server, account, "358000000000072")
            account.sessionInTheApp()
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
