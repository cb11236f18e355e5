package pl.fenlalia.gjd.userregistration.viewmodel

import android.app.Application
import android.os.Looper
import app.api2.RegistrationApi
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.TestKeyStore
import app.core.VariantFeatures
import app.login.LoginRequestFactory
import app.login.RegisterRequestFactory
import app.model2.SessionStore
import app.notifications3.NetworkErrorHandler
import app.registration2.CloseNavigationFormEvent
import app.registration2.FillOutRegistrationFormIntent
import app.registration2.Start
import app.server.ServerSetting
import app.session.SessionChanger
import app.sms.AuthDependencies
import com.google.gson.Gson
import holders.AppComponent
import io.reactivex.Completable
import network.api.NetworkCallAdapterFactory
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.navigation.args.RegistrationFeatureArgs
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.userregistration.domain.RegistrationField
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldType
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm
import pl.fenlalia.gjd.userregistration.usecase.RegisterNewUserUseCase
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Issue 7 job 8: the server-defined registration form creates the account and hands number and password back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRegistrationViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestKeyStore.install()
        startKoin { modules(module { single { Gson() } }) }
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun filledFormRegistersTheNumberAndClosesWithItsCredentials() {
        val msisdn = "48600100500"
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/code/$msisdn").post(FormBody.Builder().build()).build())
            .execute().close()
        // RegistrationApi as ApiModuleKt builds it: the SSO base on the server setting, errors as TypedApiError
        val api = Retrofit.Builder().client(OkHttpClient()).baseUrl(ServerSetting.resolve("https://sso.vendor-b.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.TypedApiError::class.java))
            .build().create(RegistrationApi::class.java)
        var session: String? = null
        val sessionChanger = object : SessionChanger {
            override fun changeSession(sessionKey: String) = Completable.fromAction { session = sessionKey }
        }
        val viewModel = UserRegistrationViewModel(
            RegisterNewUserUseCase(AuthDependencies(api, SessionStore(), RegisterRequestFactory(), LoginRequestFactory), sessionChanger),
            NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app)))
        )
        val form = RegistrationForm(0, "Account", "", listOf(
            RegistrationField("password", "Password", true, ".{6,}", "At least 6 characters", RegistrationFieldType.PASSWORD)
        ))
        viewModel.init(RegistrationFeatureArgs(msisdn, server.lastCode(msisdn)!!, listOf(form)))

        viewModel.handleIntent(FillOutRegistrationFormIntent(form, listOf(RegistrationFieldAnswer("password", "secret7"))))
        viewModel.handleIntent(Start)
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.stateLiveData.value !is CloseNavigationFormEvent && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(CloseNavigationFormEvent(msisdn, "secret7"), viewModel.stateLiveData.value)
        assertEquals(true, session != null)
    }
}
