package pl.fenlalia.gjd.communication.frames.request

import pl.fenlalia.gjd.stubserver.FrameServerRule
import org.junit.Rule
import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.communication.frames.response.CheckNumberResponse
import pl.fenlalia.gjd.stubserver.StubAccount

/**
 * The splash's number check (GJD_cn, sent when it is opened with a number): a registered number is not free, so the
 * login opens for it; any other number is free.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckNumberRequestTest {

    @get:Rule
    val stub = FrameServerRule()
    private val server get() = stub.server

    @Test
    fun aRegisteredNumberIsNotFree() {
        val account = StubAccount(server, "48600100300")

        assertFalse((account.send(CheckNumberRequest("48600100300")) as CheckNumberResponse).numberFree)
        assertTrue((account.send(CheckNumberRequest("48600100999")) as CheckNumberResponse).numberFree)
    }
}
