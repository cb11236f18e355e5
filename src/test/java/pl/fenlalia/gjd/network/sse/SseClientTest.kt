package pl.fenlalia.gjd.network.sse

import android.app.Application
import api.ApiHostHolder
import app.api2.RegistrationApi
import app.dialogs.FieldParser
import app.login.LoginRequestFactory
import app.login.OtpRegistrationRequest
import app.model2.SessionStore
import app.server.ServerSetting
import app.sse.SseEventFactory
import app.sse.SseEventParser
import com.google.gson.Gson
import eventsource.SseEventSourceProvider
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.androidutils.util.AlertType
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.ValidatableRegistrationForm
import pl.fenlalia.tracker.beans.SseEventChildAlertItem
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/** Issue 17 job 4: a child's alert raised on the server stand-in reaches the app's live event stream as its class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SseClientTest {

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
    fun childAlertFromTheServerArrivesOnTheEventSubject() {
        val session = logIn("48600100300")
        val child = ChildEditRequest("Ola", "Nowak", null).let { request ->
            val form = FormBody.Builder().add("sk", session).add("f", URLEncoder.encode(request.payload, "UTF-8")).build()
            val answer = http.newCall(Request.Builder().url(ServerSetting.resolve("https://frames.example/gjd")).post(form).build())
                .execute().use { it.body!!.string().trim() }
            request.parseResponse(FieldParser(answer)) as ChildEditResponse
        }
        val hostHolder = ApiHostHolder().apply { apiHost = session }
        // As SSEModule builds it, on an OkHttp client with no read timeout
        val client = SseClient(
            SseEventSourceProvider(EventSources.createFactory(http.newBuilder().readTimeout(0, TimeUnit.SECONDS).build())),
            SseEventFactory(SseEventParser(Gson())),
            hostHolder,
        )
        val alerts = client.eventSubject.ofType(SseEventChildAlertItem::class.java).test()
        client.connect()
        Thread.sleep(500)

        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/member/${child.childId}/alarm")
            .post("""{"type":"SOS"}""".toRequestBody()).build()).execute().close()

        alerts.awaitCount(1)
        client.disconnect()
        assertEquals(child.childId, alerts.values().single().localizableId)
        assertEquals(AlertType.SOS, alerts.values().single().alertType)
    }

    /** Registration and login through the app's SSO API, as LoginAddChildTest does. */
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
        api.register(OtpRegistrationRequest(msisdn, server.lastCode(msisdn), null, service.codeName, "ANDROID", forms))
            .blockingGet()
        return api.login(LoginRequestFactory.createLoginRequest(msisdn, "secret1", serviceType = service)).blockingGet().sessionKey
    }
}
