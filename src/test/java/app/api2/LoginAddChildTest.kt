package app.api2

import android.app.Application
import app.server.ServerSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.request.ChildGetRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.server.communication.frames.response.ChildGetResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer

/** Issue 4's check: an account logs in through the app's SSO login, adds a child with GJD_ce and reads it with GJD_gc. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginAddChildTest {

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
    fun loggedInParentAddsAChildAndReadsItBack() {
        val account = StubAccount(server, "48600100200")

        val added = account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse
        val child = account.send(ChildGetRequest(added.childId!!)) as ChildGetResponse
        assertEquals("Ola", added.childName)
        assertEquals("Ola", child.name)
    }
}
