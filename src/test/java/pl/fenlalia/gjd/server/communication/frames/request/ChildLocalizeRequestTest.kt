package pl.fenlalia.gjd.server.communication.frames.request

import pl.fenlalia.gjd.stubserver.FrameServerRule
import org.junit.Rule
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.fenlalia.gjd.communication.frames.request.RegisterFcmRequest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount

/** Locating a phone child: locate now sends GJD_l2 for the child, which the server passes to the child's phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChildLocalizeRequestTest {

    @get:Rule
    val stub = FrameServerRule()
    private val server get() = stub.server

    @Test
    fun locateNowReachesTheChildsPhone() {
        val account = StubAccount(server, "48600100500")
        val child = account.send(ChildEditRequest("Ola", "48600200500", null)) as ChildEditResponse
        // The app registered on the child's phone
        StubAccount(server, "48600200500").send(RegisterFcmRequest("child-token"))

        account.send(ChildLocalizeRequest(child.childId!!))

        assertEquals(listOf("GJD_l2 ${child.childId}"), server.commands())
    }

    @Test
    fun aChildWithoutTheAppIsNotAsked() {
        val account = StubAccount(server, "48600100501")
        val child = account.send(ChildEditRequest("Ola", "48600200501", null)) as ChildEditResponse

        account.send(ChildLocalizeRequest(child.childId!!))

        assertEquals(listOf<String>(), server.commands())
    }
}
