package pl.fenlalia.gjd.ixriLio

import android.app.Application
import android.os.Looper
import app.ixrilio.IxriLioIntent
import app.ixrilio.IxriLioViewState
import app.map.IxriLioApi
import app.map.IxriLioService
import app.server.ServerSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker

/** Issue 15 job 8: "call" on the force-call overlay asks the server to make the watch call the parent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriLioViewModelTest {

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
    fun forceCallIsSentForTheWatch() {
        val watch = StubTracker(server, StubAccount(server, "48600101420"), "350000000000420")
        val overlay = IxriLioViewModel(IxriLioService(watch.api(IxriLioApi::class.java)))

        overlay.publish(IxriLioIntent.SendIxriLioRequest(watch.id))
        repeat(100) {
            if (overlay.viewState.value != IxriLioViewState.Idle) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(IxriLioViewState.Sent, overlay.viewState.value)
        assertEquals(listOf("force-call ${watch.id}"), server.commands().filter { it.startsWith("force-call") })
    }
}
