package pl.fenlalia.gjd.communication.frames.request

import android.app.Application
import app.server.ServerSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.communication.frames.response.AccountEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import retrofit2.HttpException

/** Issue 8 job 9: the account screens' frames, edit (GJD_ek), change password (GJD_ep), delete the account (GJD_da). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountFramesTest {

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
    fun editedAccountIsSavedAndANewPasswordReplacesTheOldOne() {
        val account = StubAccount(server, "48600100400")

        val edited = account.send(AccountEditRequest("Anna", "anna@example.com")) as AccountEditResponse
        account.send(EditPasswordRequest("secret1", "secret2"))

        assertTrue(edited.edited)
        assertTrue(account.logIn("secret2").isNotEmpty())
        val refused = runCatching { account.logIn("secret1") }.exceptionOrNull() as HttpException
        assertEquals(400, refused.code())
    }

    @Test
    fun deletedAccountCanNoLongerLogIn() {
        val account = StubAccount(server, "48600100401")

        account.send(DeleteAccountRequest())

        val refused = runCatching { account.logIn("secret1") }.exceptionOrNull() as HttpException
        assertEquals(404, refused.code())
    }
}
