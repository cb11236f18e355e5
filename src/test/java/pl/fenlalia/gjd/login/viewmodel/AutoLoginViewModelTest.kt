package pl.fenlalia.gjd.login.viewmodel

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import app.api2.RegistrationApi
import app.auth.AuthLoginTypeParamsFactory
import app.core.AnalyticsTracker
import app.di5.SsoAuthorizationHolder
import app.di5.WifiManagerHolder
import app.di5.WifiStateChangerHolder
import app.login.LoginRequestFactory
import app.login.OtpRegistrationRequest
import app.login.RegisterRequestFactory
import app.login.model.EnterPhoneNumberViewState
import app.login.model.InvalidPasswordError
import app.login.model.LoggedInViewState
import app.login.model.LoginWithPasswordIntent
import app.login.model.NavigateToRegistrationForm
import app.login.model.NumberEnteredIntent
import app.login.model.OtpAcquiredViewState
import app.login.model.OtpTimeoutState
import app.login.model.ResultVerificationOtpIntent
import app.login.model.UserInputtedOtpCodeIntent
import app.login.model.WifiStateForceSettings
import app.login.model.WifiTurnedOffIntent
import app.model2.AppContextHolder
import app.model2.OperatorManager
import app.model2.SessionStore
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.TestKeyStore
import app.core.VariantFeatures
import holders.AppComponent
import app.networkstate.NetworkStateMonitor
import app.notifications3.NetworkErrorHandler
import app.server.ServerSetting
import app.sms.AuthDependencies
import app.sms.SmsCodeRetriever
import com.google.gson.Gson
import network.api.NetworkCallAdapterFactory
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import tracking.FirebaseUserChanger
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.authorization.domain.AuthInitParamsFactory
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import pl.fenlalia.gjd.login.domain.LoginWithPasswordResult
import pl.fenlalia.gjd.login.domain.ResultVerificationOtp
import pl.fenlalia.gjd.login.usecase.CheckStatusUseCase
import pl.fenlalia.gjd.login.usecase.ManualNumberVerificationUseCase
import pl.fenlalia.gjd.login.usecase.NumberVerificationByOperatorAPIUseCase
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.ValidatableRegistrationForm
import pl.fenlalia.gjd.utils.TelephonyInfoProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.SchedulersProvider
import verification.SSOAuthorizationApi

/** Issue 7 jobs 2–6: the login screens' view models against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoLoginViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var registrationApi: RegistrationApi
    private lateinit var repository: SSOAuthorizationRepository
    private lateinit var monitor: NetworkStateMonitor

    @Before
    fun setUp() {
        TestKeyStore.install()
        startKoin { androidContext(app); modules(module { single { Gson() } }) }
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        // Both APIs as the app builds them: the SSO bases on the server setting, errors as TypedApiError
        fun retrofit(base: String) = Retrofit.Builder().client(OkHttpClient()).baseUrl(ServerSetting.resolve(base))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.TypedApiError::class.java)).build()
        registrationApi = retrofit("https://sso.vendor-b.example/").create(RegistrationApi::class.java)
        monitor = NetworkStateMonitor(app.getSystemService(ConnectivityManager::class.java)!!, app)
        repository = SSOAuthorizationRepository(
            retrofit("https://sso.service.example/").create(SSOAuthorizationApi::class.java), SessionStore(),
            AppContextHolder(app), AuthInitParamsFactory(), AuthLoginTypeParamsFactory(), monitor
        )
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun viewModel(): AutoLoginViewModel {
        val checkStatus = CheckStatusUseCase(repository)
        val preferences = AppPreferences(app)
        val features = VariantFeatures(AppVariantChecks, object : AppComponent {}, preferences)
        // The analytics user properties are not what these jobs are about
        val userProperties = object : FirebaseUserChanger {
            override fun setUserProperties(userProperties: java.util.ArrayList<androidx.core.util.Pair<String, String?>>) = Unit
            override fun setUserProperty(name: String, value: String) = Unit
        }
        val operators = OperatorManager(app, features, preferences, userProperties)
        return AutoLoginViewModel(
            AuthDependencies(registrationApi, SessionStore(), RegisterRequestFactory(), LoginRequestFactory),
            NumberVerificationByOperatorAPIUseCase(repository, checkStatus), SsoAuthorizationHolder(repository),
            ManualNumberVerificationUseCase(repository), repository,
            WifiStateChangerHolder(WifiManagerHolder(app.getSystemService(WifiManager::class.java)!!)),
            operators, operators, monitor, checkStatus, SmsCodeRetriever(app), AnalyticsTracker,
            NetworkErrorHandler(app, features), SchedulersProvider(), TelephonyInfoProvider(app)
        )
    }

    private fun register(msisdn: String, password: String) {
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/code/$msisdn").post(FormBody.Builder().build()).build())
            .execute().close()
        val forms = listOf(ValidatableRegistrationForm(0, listOf(RegistrationFieldAnswer("password", password))))
        registrationApi.register(
            OtpRegistrationRequest(msisdn, server.lastCode(msisdn), null, SessionStore().serviceType.codeName, "ANDROID", forms)
        ).blockingGet()
    }

    /** Runs the main looper until the condition holds (answers come back on the main thread). */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loginWithPasswordEndsLoggedInAndAWrongPasswordShowsTheServersError() {
        register("48600100300", "secret1")
        val viewModel = viewModel()

        viewModel.publish(LoginWithPasswordIntent(LoginWithPasswordResult("48600100300", "wrong")))
        awaitMain { viewModel.resultLiveData.value != null }
        assertEquals(InvalidPasswordError("Wrong password", "48600100300"), viewModel.resultLiveData.value)

        viewModel.publish(LoginWithPasswordIntent(LoginWithPasswordResult("48600100300", "secret1")))
        awaitMain { viewModel.viewState.value is LoggedInViewState }
        assertEquals(true, (viewModel.viewState.value as LoggedInViewState).sessionKey.isNotEmpty())
    }

    @Test
    fun newNumberIsConfirmedWithTheSmsCodeAndGoesOnToRegistration() {
        val viewModel = viewModel()
        monitor.onAvailable(ShadowNetwork.newInstance(1))

        viewModel.publish(NumberEnteredIntent("48600100400"))
        // No SMS is read on this host, so after its wait the screen asks for the code to be typed
        awaitMain { viewModel.resultLiveData.value is OtpTimeoutState }
        val params = (viewModel.resultLiveData.value as OtpTimeoutState).verificationResultParams

        val otpViewModel = AutoLoginOtpViewModel(SmsCodeRetriever(app), repository)
        otpViewModel.initialize(params)
        otpViewModel.publish(UserInputtedOtpCodeIntent(server.lastCode("48600100400")))
        awaitMain { otpViewModel.viewState.value is OtpAcquiredViewState }

        val acquired = otpViewModel.viewState.value as OtpAcquiredViewState
        viewModel.publish(ResultVerificationOtpIntent(ResultVerificationOtp(acquired.otpCode, acquired.verificationParams)))
        awaitMain { viewModel.resultLiveData.value is NavigateToRegistrationForm }
        val args = (viewModel.resultLiveData.value as NavigateToRegistrationForm).registrationFeatureArgs
        assertEquals("48600100400", args.number)
        assertEquals(server.lastCode("48600100400"), args.otp)
    }

    @Test
    fun onWifiTheAutomaticLoginHandsOverToTheNumberForm() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        val viewModel = viewModel()

        viewModel.initialize()
        monitor.onAvailable(network)

        // The service answers its ping, but the operator can recognise the number only over the mobile network
        awaitMain { viewModel.viewState.value is EnterPhoneNumberViewState }
        assertEquals(EnterPhoneNumberViewState.INSTANCE, viewModel.viewState.value)
    }

    @Test
    fun turningWifiOffOnThisAndroidOpensTheWifiSettings() {
        val viewModel = viewModel()

        // From Android 10 the app may not switch Wi-Fi off itself, so the user is sent to the settings panel
        viewModel.publish(WifiTurnedOffIntent.INSTANCE)

        awaitMain { viewModel.resultLiveData.value != null }
        assertEquals(WifiStateForceSettings.INSTANCE, viewModel.resultLiveData.value)
    }
}
