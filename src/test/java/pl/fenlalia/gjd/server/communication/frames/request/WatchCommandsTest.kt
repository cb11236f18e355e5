package pl.fenlalia.gjd.server.communication.frames.request

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.FrameServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/** Find the watch, switch it off and resend its configuration; the server stand-in passes each command on to the watch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchCommandsTest {

    @get:Rule
    val stub = FrameServerRule()
    private val server get() = stub.server

    @Test
    fun findOffAndRestartReachTheWatch() {
        val account = StubAccount(server, "48600100950")
        val watch = StubTracker(server, account, "350000000000095")

        account.send(TrackerFindRequest(-watch.id))
        account.send(TrackerSwitchOffRequest(watch.id))
        account.send(TrackerRestartConfigurationRequest(watch.id, "all"))

        assertEquals(listOf("GJDPT_fw ${watch.id}", "GJDPT_off ${watch.id}", "GJDPT_rt ${watch.id} all"), server.commands())
    }
}
