package pl.fenlalia.gjd.login

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.app.Activity
import android.net.NetworkCapabilities
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.credentials.Credential
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.fenlalia.gjd.login.view.autologin.EnterNumberFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.analytics.RequestPhoneNumberLogger
import app.api2.RegistrationApi
import app.core.AnalyticsTracker
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.TestKeyStore
import app.core.VariantFeatures
import app.login.OtpRegistrationRequest
import app.model2.AppContextHolder
import app.model2.CurrentOperatorChanger
import app.model2.OperatorManager
import app.model2.OperatorProvider
import app.model2.SessionStore
import app.networkstate.NetworkStateMonitor
import app.notifications3.NetworkErrorHandler
import app.server.ServerSetting
import com.google.gson.Gson
import holders.AppComponent
import network.api.NetworkCallAdapterFactory
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.telephony.TelephonyManager
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.R
import app.auth.AuthLoginTypeParamsFactory
import pl.fenlalia.gjd.authorization.domain.AuthInitParamsFactory
import pl.fenlalia.gjd.authorization.repository.SSOAuthorizationRepository
import verification.SSOAuthorizationApi
import pl.fenlalia.gjd.di.splashModule
import pl.fenlalia.gjd.dialogs.NoConnectionDialog
import pl.fenlalia.gjd.login.di.LoginModule
import pl.fenlalia.gjd.login.view.autologin.LoginWithPasswordFragment
import pl.fenlalia.gjd.login.view.autologin.VerificationOtpCodeAutoLoginFragment
import pl.fenlalia.gjd.networkstate.di.networkStateModule
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.userregistration.UserRegistrationFeatureActivity
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldAnswer
import pl.fenlalia.gjd.userregistration.domain.ValidatableRegistrationForm
import pl.fenlalia.gjd.utils.TelephonyInfoProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tracking.FirebaseUserChanger
import unnamed.SchedulersProvider
import app.session.SessionChanger
import io.reactivex.Completable
import pl.fenlalia.gjd.navigation.args.RegistrationFeatureArgs
import pl.fenlalia.gjd.userregistration.di.UserRegistrationDiModule
import pl.fenlalia.gjd.userregistration.domain.RegistrationField
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldType
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

/** Issue 7 jobs 2, 4, 5 and 6 through the login screens in LoginFeatureActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFeatureActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    private fun retrofit(base: String) = Retrofit.Builder().client(OkHttpClient()).baseUrl(ServerSetting.resolve(base))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(NetworkCallAdapterFactory(NetworkError.TypedApiError::class.java)).build()

    /**
     * What the app's own modules give that are still in src/pending (application, API, analytics and dialog modules),
     * and the SSO API as authorizationModule builds it (that module reads GJDApplication, which doesn't start in tests yet).
     */
    private val pendingDefinitions = module {
        single { Gson() }
        single { AuthInitParamsFactory() }
        single { AuthLoginTypeParamsFactory() }
        single { SSOAuthorizationRepository(get(), get(), get(), get(), get(), get()) }
        single { retrofit("https://sso.service.example/").create(SSOAuthorizationApi::class.java) }
        single { app.getSystemService(WifiManager::class.java)!! }
        single { SessionStore() }
        single { AppContextHolder(app) }
        single { retrofit("https://sso.vendor-b.example/").create(RegistrationApi::class.java) }
        single { AppPreferences(app) }
        single { VariantFeatures(AppVariantChecks, object : AppComponent {}, get()) }
        single {
            OperatorManager(app, get(), get(), object : FirebaseUserChanger {
                override fun setUserProperties(userProperties: java.util.ArrayList<androidx.core.util.Pair<String, String?>>) = Unit
                override fun setUserProperty(name: String, value: String) = Unit
            })
        } binds arrayOf(OperatorProvider::class, CurrentOperatorChanger::class)
        single { AnalyticsTracker }
        single { NetworkErrorHandler(app, get()) }
        single { SchedulersProvider() }
        single { TelephonyInfoProvider(app) }
        single { RequestPhoneNumberLogger() }
        factory { (activity: AppCompatActivity) -> NoConnectionDialog(activity) }
        // The session the registration opens (CacheWrapper's side of the settings, which needs the frame requester)
        single<SessionChanger> { object : SessionChanger { override fun changeSession(sessionKey: String) = Completable.fromAction { session = sessionKey } } }
    }
    private var session: String? = null

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        startKoin {
            androidContext(app)
            modules(networkStateModule, splashModule, LoginModule.module, UserRegistrationDiModule.userRegistrationModule, pendingDefinitions)
        }
        // The phone is online: a number typed or handed over is checked at once
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        GlobalContext.get().get<NetworkStateMonitor>().onAvailable(connectivity.activeNetwork!!)
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** The login screen for [msisdn], as the app opens it for a number it already has. */
    private fun startLogin(msisdn: String): LoginFeatureActivity {
        val intent = Intent(app, LoginFeatureActivity::class.java).setAction("NEW_NUMBER_PHONE_LOGIN_NAVIGATE_ACTION")
            .putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", msisdn)
        return Robolectric.buildActivity(LoginFeatureActivity::class.java, intent).setup().get()
    }

    private fun LoginFeatureActivity.currentScreen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment).childFragmentManager.fragments.lastOrNull()

    /** Runs the main looper until the condition holds (server answers and timers come back on it). */
    private fun awaitMain(seconds: Int = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewNumberTypesItsSmsCodeAndGoesOnToTheRegistrationForm() {
        val activity = startLogin("48600100500")

        // No SMS is read on this host: after its wait the code screen opens and the code is typed there
        awaitMain { activity.currentScreen() is VerificationOtpCodeAutoLoginFragment }
        val codeScreen = activity.currentScreen() as VerificationOtpCodeAutoLoginFragment
        codeScreen.requireView().requireViewById<com.mukesh.OtpView>(R.id.otpView).setText(server.lastCode("48600100500"))

        awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UserRegistrationFeatureActivity::class.java.name, started.intent.component!!.className)
        assertEquals(50, started.requestCode)
        assertTrue(started.intent.hasExtra("REGISTRATION_FORM_ARGS_KEY"))
    }

    /** On Wi-Fi the operator can't recognise the number: the login screen asks the phone for it (the hint picker). */
    private fun startOnWifi(awaitHint: Boolean = true): LoginFeatureActivity {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        GlobalContext.get().get<NetworkStateMonitor>().onAvailable(network)
        val activity = Robolectric.buildActivity(LoginFeatureActivity::class.java).setup().get()
        if (awaitHint) awaitMain { shadowOf(activity).lastIntentSenderRequest != null }
        return activity
    }

    @Test
    fun withoutANumberFromThePhoneTheNumberFormAsksForNineDigits() {
        val activity = startOnWifi()

        activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        awaitMain { activity.currentScreen() is EnterNumberFragment }
        val form = activity.currentScreen()!!.requireView()
        form.requireViewById<EditText>(R.id.phoneInput).setText("12345")
        form.requireViewById<Button>(R.id.submitButton).performClick()

        assertEquals("Enter a valid phone number", form.requireViewById<EditText>(R.id.phoneInput).error.toString())
    }

    @Test
    fun theNumberFromThePhonesHintIsCheckedAndGetsItsSmsCode() {
        val activity = startOnWifi()

        val hint = Intent().putExtra(Credential.EXTRA_KEY, Credential("+48600100800"))
        activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, hint)

        // The last nine digits are the number; no SMS is read here, so the code screen opens for it
        awaitMain { activity.currentScreen() is VerificationOtpCodeAutoLoginFragment }
        assertEquals("600100800", activity.currentScreen()!!.requireView().requireViewById<TextView>(R.id.subtitleText).text.toString())
    }

    /** Job 6: on Wi-Fi, the SIM's operator needs its own network: the login asks to turn Wi-Fi off; this Android lets
     *  no app do that, so the no-connection dialog offers the settings and a retry. */
    @Test
    fun anOperatorThatNeedsTheSimAsksToTurnWifiOffAndThenOffersTheRetry() {
        server.requireGsm("26006", "GSM_REQUIRED")
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        telephony.setNetworkOperator("26006")
        startOnWifi(awaitHint = false)

        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.required_positive_button) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.required_positive_button)!!.performClick()

        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.retry_button) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Job 6: without a connection the login offers the no-connection dialog; when the connection returns it closes. */
    @Test
    fun withoutAConnectionTheRetryDialogShowsAndClosesWhenTheConnectionReturns() {
        val network = app.getSystemService(ConnectivityManager::class.java)!!.activeNetwork!!
        GlobalContext.get().get<NetworkStateMonitor>().onLost(network)
        Robolectric.buildActivity(LoginFeatureActivity::class.java).setup()

        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.retry_button) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        GlobalContext.get().get<NetworkStateMonitor>().onAvailable(network)
        awaitMain { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aKnownNumberLogsInWithItsPasswordAndHandsTheSessionBack() {
        register("48600100600", "secret1")
        val activity = startLogin("48600100600")

        awaitMain { activity.currentScreen() is LoginWithPasswordFragment }
        val passwordScreen = activity.currentScreen()!!.requireView()
        val password = passwordScreen.requireViewById<android.widget.EditText>(R.id.loginInput)
        val submit = passwordScreen.requireViewById<Button>(R.id.submitButton)

        password.setText("wrong")
        submit.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())

        password.setText("secret1")
        submit.performClick()
        // Logged in, the screen goes back to the splash with the session, which logs in with it (GJD_a2)
        awaitMain { activity.isFinishing }
        assertEquals(-10005, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("pl.fenlalia.androidutils.SSO_SESSION_KEY")!!.isNotEmpty())
    }

    @Test
    fun theRegistrationFormCreatesTheAccountAndTheLoginHandsItsCredentialsToTheSplash() {
        val login = startLogin("48600100700")
        awaitMain { login.currentScreen() is VerificationOtpCodeAutoLoginFragment }
        login.currentScreen()!!.requireView().requireViewById<com.mukesh.OtpView>(R.id.otpView).setText(server.lastCode("48600100700"))
        awaitMain { shadowOf(login).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(login).nextStartedActivityForResult.intent
        // The stand-in's verification sends no form sections; one section as the service defines them
        val args = intent.getParcelableExtra<RegistrationFeatureArgs>("REGISTRATION_FORM_ARGS_KEY")!!
        val form = RegistrationForm(0, "Account", "Choose a password", listOf(
            RegistrationField("password", "Password", true, "^.{6,}$", "At least 6 characters", RegistrationFieldType.PASSWORD)
        ))
        intent.putExtra("REGISTRATION_FORM_ARGS_KEY", args.copy(registrationForms = listOf(form)))
        val registration = Robolectric.buildActivity(UserRegistrationFeatureActivity::class.java, intent).setup().get()

        awaitMain { registration.findViewById<android.view.View>(R.id.actionButton) != null }
        val section = registration.requireViewById<android.view.ViewGroup>(R.id.contentLayout)
        val password = section.findViewWithTag<app.registration.RegistrationInputView>("password")!!
            .requireViewById<android.widget.EditText>(R.id.inputEditText)
        val next = registration.requireViewById<Button>(R.id.actionButton)
        password.setText("secret7")
        shadowOf(Looper.getMainLooper()).idle()
        next.performClick()

        // The account is made on the server and the form hands number and password back to the login screen
        awaitMain { registration.isFinishing }
        assertEquals(-10006, shadowOf(registration).resultCode)
        val credentials = shadowOf(registration).resultIntent
        assertEquals("48600100700", credentials.getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN"))
        assertEquals("secret7", credentials.getStringExtra("pl.fenlalia.commons.IntentExtras.PASSWORD"))
        assertTrue(session != null)
        shadowOf(login).receiveResult(intent, -10006, credentials)
        assertEquals(-10006, shadowOf(login).resultCode)
        assertTrue(login.isFinishing)
    }

    private fun register(msisdn: String, password: String) {
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/code/$msisdn").post(FormBody.Builder().build()).build())
            .execute().close()
        val forms = listOf(ValidatableRegistrationForm(0, listOf(RegistrationFieldAnswer("password", password))))
        GlobalContext.get().get<RegistrationApi>().register(
            OtpRegistrationRequest(msisdn, server.lastCode(msisdn), null, SessionStore().serviceType.codeName, "ANDROID", forms)
        ).blockingGet()
    }
}
