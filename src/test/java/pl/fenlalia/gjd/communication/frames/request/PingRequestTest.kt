package pl.fenlalia.gjd.communication.frames.request

import android.app.Application
import app.api2.RegistrationApi
import app.dialogs.FieldParser
import app.login.LoginRequestFactory
import app.login.OtpRegistrationRequest
import app.model2.SessionStore
import app.server.ServerSetting
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.communication.frames.response.PingResponse
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.ValidatableRegistrationForm
import pl.fenlalia.tracker.beans.AccessLevel
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLEncoder

/** The ping that the ping service sends (GJD_p): a logged-in, unpaid account learns its interval and its free access level. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PingRequestTest {

    private lateinit var server: StubServer
    private val http = OkHttpClient()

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
        val session = logIn("48600100300")
        val ping = PingRequest()

        val response = ping.parseResponse(FieldParser(post(ping.payload, session))) as PingResponse

        assertEquals(60, response.interval)
        assertEquals(AccessLevel.FREEMIUM, response.subscriptions!!.highestAccessLevel)
        assertFalse(response.active)
    }

    private fun logIn(msisdn: String): String {
        val api = Retrofit.Builder().client(http)
            .baseUrl(ServerSetting.resolve("https://sso.vendor-b.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(RegistrationApi::class.java)
        val service = SessionStore().serviceType
        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/code/$msisdn").post(FormBody.Builder().build()).build())
            .execute().close()
        val forms = listOf(ValidatableRegistrationForm(0, listOf(RegistrationFieldAnswer("password", "secret1"))))
        api.register(OtpRegistrationRequest(msisdn, server.lastCode(msisdn), null, service.codeName, "ANDROID", forms)).blockingGet()
        return api.login(LoginRequestFactory.createLoginRequest(msisdn, "secret1", serviceType = service)).blockingGet().sessionKey
    }

    /** Posted as NetworkRequester posts a frame: field f (encoded once more) with the session key sk. */
    private fun post(payload: String, session: String): String {
        val form = FormBody.Builder().add("sk", session).add("f", URLEncoder.encode(payload, "UTF-8")).build()
        return http.newCall(Request.Builder().url(ServerSetting.resolve("https://frames.example/gjd")).post(form).build())
            .execute().use { it.body!!.string().trim() }
    }
}
