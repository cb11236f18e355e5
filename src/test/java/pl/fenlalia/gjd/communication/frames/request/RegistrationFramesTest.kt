package pl.fenlalia.gjd.communication.frames.request

import pl.fenlalia.gjd.stubserver.FrameServerRule
import org.junit.Rule
import android.app.Application
import app.api2.RegistrationApi
import app.dialogs.FieldParser
import app.login.LoginRequestFactory
import app.model2.SessionStore
import app.server.ServerSetting
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.communication.frames.response.OneTimePasswordVerificationResponse
import pl.fenlalia.gjd.communication.frames.response.RegisterWithSubscriptionResponse
import pl.fenlalia.gjd.communication.frames.response.SendOtpResponse
import pl.fenlalia.gjd.communication.frames.response.VerifyPinResponse
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLEncoder

/** Registration at its frames: registration with the SMS PIN and a password reset by one-time code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationFramesTest {

    @get:Rule
    val stub = FrameServerRule()
    private val server get() = stub.server
    private val http = OkHttpClient()

    @Test
    fun numberRegisteredWithItsPinGetsANewPasswordByOneTimeCode() {
        val msisdn = "48600100600"
        val pin = send(SendOtpRequest(msisdn)) as SendOtpResponse
        assertEquals(1, (send(VerifyPinRequest(server.lastCode(msisdn), pin.otpReference)) as VerifyPinResponse).pinResult)
        val registered = send(RegisterWithSubscriptionRequest(msisdn, "1", "START", "", "")) as RegisterWithSubscriptionResponse
        assertEquals(1, registered.subscriptionId)

        val code = send(SendOtpRequest(msisdn)) as SendOtpResponse
        val verified = send(OneTimePasswordVerificationRequest(server.lastCode(msisdn), code.otpReference))
        assertEquals(1, (verified as OneTimePasswordVerificationResponse).result)
        send(OneTimePasswordResetRequest(msisdn, server.lastCode(msisdn), "newpass1"))

        // The new password logs in
        val api = Retrofit.Builder().client(http).baseUrl(ServerSetting.resolve("https://sso.vendor-b.example/"))
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(RegistrationApi::class.java)
        val login = api.login(LoginRequestFactory.createLoginRequest(msisdn, "newpass1", serviceType = SessionStore().serviceType))
        assertEquals(true, login.blockingGet().sessionKey.isNotEmpty())
    }

    /** A frame posted the way NetworkRequester posts it before a login: form field f, encoded once more. */
    private fun send(request: AbstractRequest<*>): Any? {
        val form = FormBody.Builder().add("f", URLEncoder.encode(request.payload, "UTF-8")).build()
        val answer = http.newCall(Request.Builder().url(ServerSetting.resolve("https://frames.example/gjd")).post(form).build())
            .execute().use { it.body!!.string().trim() }
        return request.parseResponse(FieldParser(answer))
    }
}
