package pl.fenlalia.gjd.communication.frames.request

import android.app.Application
import app.server.ServerSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.communication.frames.response.PingResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.tracker.beans.AccessLevel

/** The ping that the ping service sends (GJD_p): a logged-in, unpaid account learns its interval and its free access level. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PingRequestTest {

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
    fun pingOfAnUnpaidAccountGivesTheIntervalAndFreeAccessOnly() {
        val response = StubAccount(server, "48600100300").send(PingRequest()) as PingResponse

        assertEquals(60, response.interval)
        assertEquals(AccessLevel.FREEMIUM, response.subscriptions!!.highestAccessLevel)
        assertFalse(response.active)
    }
}
