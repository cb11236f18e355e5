package pl.fenlalia.gjd.stubserver

import org.koin.core.context.GlobalContext
import app.session.SessionChanger
import app.api2.RegistrationApi
import app.dialogs.FieldParser
import app.login.LoginRequestFactory
import app.login.OtpRegistrationRequest
import app.model2.SessionStore
import app.server.ServerSetting
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.ValidatableRegistrationForm
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLEncoder

/** An account of the server stand-in, registered and logged in through the app's SSO API; frames posted as NetworkRequester posts them. */
class StubAccount(private val server: StubServer, val msisdn: String, password: String = "secret1") {

    private val http = OkHttpClient()
    private val api: RegistrationApi = Retrofit.Builder().client(http)
        .baseUrl(ServerSetting.resolve("https://sso.vendor-b.example/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(RegistrationApi::class.java)
    private val service = SessionStore().serviceType
    val session: String

    init {
        http.newCall(Request.Builder().url("${server.baseUrl()}/stub/code/$msisdn").post(FormBody.Builder().build()).build())
            .execute().close()
        val forms = listOf(ValidatableRegistrationForm(0, listOf(RegistrationFieldAnswer("password", password))))
        api.register(OtpRegistrationRequest(msisdn, server.lastCode(msisdn), null, service.codeName, "ANDROID", forms)).blockingGet()
        session = logIn(password)
    }

    fun logIn(password: String): String =
        api.login(LoginRequestFactory.createLoginRequest(msisdn, password, serviceType = service)).blockingGet().sessionKey

    fun send(request: AbstractRequest<*>): Any? {
        val form = FormBody.Builder().add("sk", session).add("f", URLEncoder.encode(request.payload, "UTF-8")).build()
        val answer = http.newCall(Request.Builder().url(ServerSetting.resolve("https://frames.example/gjd")).post(form).build())
            .execute().use { it.body!!.string().trim() }
        return request.parseResponse(FieldParser(answer))
    }

    /** This account's session the app's, as the login leaves it: its session changer's and the API host's. */
    fun sessionInTheApp() {
        GlobalContext.get().get<SessionChanger>().changeSession(session).blockingAwait()
        GlobalContext.get().get<api.ApiHostHolder>().apiHost = session
    }

    /** This phone activated at the stand-in for locating, as turning precise locating on sends it (POST member/self). */
    fun activateThisPhone() {
        http.newCall(Request.Builder().url(server.baseUrl() + "/api/member/self").post(FormBody.Builder().build())
            .header("Authorization", "Bearer $session").build()).execute().close()
    }
}
