package app.api2

import android.app.Application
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.request.ChildGetRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.server.communication.frames.response.ChildGetResponse
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.ValidatableRegistrationForm
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLEncoder

/** Issue 4's check: an account logs in through the app's SSO login, adds a child with GJD_ce and reads it with GJD_gc. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginAddChildTest {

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
    fun loggedInParentAddsAChildAndReadsItBack() {
        // RegistrationApi as ApiModuleKt builds it: the SSO base on the server setting
        val api = Retrofit.Builder().client(http)
            .baseUrl(ServerSetting.resolve("https://sso.vendor-b.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(RegistrationApi::class.java)
        val msisdn = "48600100200"
        val service = SessionStore().serviceType
        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/code/$msisdn").post(FormBody.Builder().build()).build())
            .execute().close()
        val forms = listOf(ValidatableRegistrationForm(0, listOf(RegistrationFieldAnswer("password", "secret1"))))
        api.register(OtpRegistrationRequest(msisdn, server.lastCode(msisdn), null, service.codeName, "ANDROID", forms))
            .blockingGet()

        val session = api.login(LoginRequestFactory.createLoginRequest(msisdn, "secret1", serviceType = service))
            .blockingGet().sessionKey

        val added = send(ChildEditRequest("Ola", "Nowak", null), session) as ChildEditResponse
        val child = send(ChildGetRequest(added.childId!!), session) as ChildGetResponse
        assertEquals("Ola", added.childName)
        assertEquals("Ola", child.name)
    }

    /** A frame posted the way NetworkRequester posts it: form field f (encoded once more) with the session key sk. */
    private fun send(request: AbstractRequest<*>, session: String): Any? {
        val form = FormBody.Builder().add("sk", session).add("f", URLEncoder.encode(request.payload, "UTF-8")).build()
        val answer = http.newCall(Request.Builder().url(ServerSetting.resolve("https://frames.example/gjd")).post(form).build())
            .execute().use { it.body!!.string().trim() }
        return request.parseResponse(FieldParser(answer))
    }
}
