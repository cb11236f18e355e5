package pl.fenlalia.gjd.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceFragmentCompat
import androidx.viewpager2.widget.ViewPager2
import app.networkstate.NetworkStateMonitor
import com.google.android.gms.auth.api.credentials.Credential
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.activity.MainMapStart.currentScreen
import pl.fenlalia.gjd.activity.MainMapStart.numberForm
import pl.fenlalia.gjd.activity.MainMapStart.online
import pl.fenlalia.gjd.activity.MainMapStart.typeNumber
import pl.fenlalia.gjd.activity.SettingsActivity
import pl.fenlalia.gjd.adapter.LocalizableItem
import pl.fenlalia.gjd.adapter.LocalizableListAdapter
import pl.fenlalia.gjd.login.view.autologin.LoginWithPasswordFragment
import pl.fenlalia.gjd.login.view.autologin.VerificationOtpCodeAutoLoginFragment
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.userregistration.UserRegistrationFeatureActivity
import pl.fenlalia.gjd.userregistration.view.UserRegistrationSectionFragment
import pl.fenlalia.tracker.beans.GpsTracker
import java.time.Duration

/**
 * The login, each from the program's start (the manifest's Application and launcher): the onboarding's
 * pages, then the login screen that the splash opens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginFeatureActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    /**
     * The phone on [transport] (or offline), the launcher started, "next" on each onboarding page; the login screen
     * that the splash opens at the end, started on the splash's intent.
     */
    private fun loginScreen(transport: Int? = NetworkCapabilities.TRANSPORT_CELLULAR): LoginFeatureActivity {
        val app = RuntimeEnvironment.getApplication()
        online(transport)
        val login = MainMapStart.loginStarted(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(LoginFeatureActivity::class.java.name, login.component!!.className)
        return Robolectric.buildActivity(LoginFeatureActivity::class.java, login).setup().get()
    }

    /** Runs the main looper until the condition holds (server answers and timers come back on it). */
    private fun awaitMain(seconds: Int = 30, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", condition())
    }

    /** The number typed and the code it was sent entered: the registration form the login then starts. */
    private fun LoginFeatureActivity.codeEntered(number: String): ShadowActivity.IntentForResult {
        typeNumber(number)
        awaitMain { currentScreen() is VerificationOtpCodeAutoLoginFragment }
        currentScreen()!!.requireView().requireViewById<com.mukesh.OtpView>(R.id.otpView).setText(server.lastCode(number))
        return registrationStarted()
    }

    /** The registration form, once the login screen starts it (other screens it starts, if any, are passed over). */
    private fun LoginFeatureActivity.registrationStarted(): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        awaitMain {
            while (started == null) {
                val next = shadowOf(this).nextStartedActivityForResult ?: break
                if (next.intent.component?.className == UserRegistrationFeatureActivity::class.java.name) started = next
            }
            started != null
        }
        return started!!
    }

    /** On the cellular network of an operator that recognises the SIM's number, an account logs in untyped. */
    @Test
    fun theOperatorRecognisesTheNumberAndTheAccountLogsInWithoutTyping() {
        val account = StubAccount(server, "600100900")
        server.recogniseNumber("26001", account.msisdn)
        val telephony = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        telephony.setNetworkOperator("26001")
        val login = loginScreen()

        // The service opens a session, the operator's page recognises the number, the status carries its code
        awaitMain { login.isFinishing }
        assertEquals(-10005, shadowOf(login).resultCode)
        assertTrue(shadowOf(login).resultIntent.getStringExtra("pl.fenlalia.androidutils.SSO_SESSION_KEY")!!.isNotEmpty())
    }

    /** A typed new number gets its SMS code; the code typed on the code screen leads to registration. */
    @Test
    fun aNewNumberTypesItsSmsCodeAndGoesOnToTheRegistrationForm() {
        val login = loginScreen()
        login.typeNumber("600100500")

        // No SMS is read on this host: after its wait the code screen opens and the code is typed there
        awaitMain { login.currentScreen() is VerificationOtpCodeAutoLoginFragment }
        val codeScreen = login.currentScreen() as VerificationOtpCodeAutoLoginFragment
        assertEquals("600100500", codeScreen.requireView().requireViewById<TextView>(R.id.subtitleText).text.toString())
        codeScreen.requireView().requireViewById<com.mukesh.OtpView>(R.id.otpView).setText(server.lastCode("600100500"))

        val started = login.registrationStarted()
        assertEquals(50, started.requestCode)
    }

    /** On the code screen "Log in with password" opens the password screen; back from there returns to the code screen. */
    @Test
    fun backFromThePasswordScreenReturnsToTheCodeScreen() {
        val login = loginScreen()
        login.typeNumber("600100510")
        awaitMain { login.currentScreen() is VerificationOtpCodeAutoLoginFragment }
        login.currentScreen()!!.requireView().requireViewById<Button>(R.id.saveButton).performClick()
        awaitMain { login.currentScreen() is LoginWithPasswordFragment }

        login.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(login.isFinishing)
        awaitMain { login.currentScreen() is VerificationOtpCodeAutoLoginFragment }
        assertEquals("600100510", login.currentScreen()!!.requireView().requireViewById<TextView>(R.id.subtitleText).text.toString())
    }

    /** A password typed for a number that has no account shows the server's message. */
    @Test
    fun aPasswordForANumberWithoutAnAccountShowsTheServersMessage() {
        val login = loginScreen()
        login.typeNumber("600100520")
        awaitMain { login.currentScreen() is VerificationOtpCodeAutoLoginFragment }
        login.currentScreen()!!.requireView().requireViewById<Button>(R.id.saveButton).performClick()
        awaitMain { login.currentScreen() is LoginWithPasswordFragment }

        val passwordScreen = login.currentScreen()!!.requireView()
        passwordScreen.requireViewById<EditText>(R.id.loginInput).setText("secret9")
        passwordScreen.requireViewById<Button>(R.id.submitButton).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No account for this number", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNumberOfFewerThanNineDigitsIsRefused() {
        val form = loginScreen().numberForm()
        form.requireViewById<EditText>(R.id.phoneInput).setText("12345")
        form.requireViewById<Button>(R.id.submitButton).performClick()

        assertEquals("Enter a valid phone number", form.requireViewById<EditText>(R.id.phoneInput).error.toString())
    }

    /** On Wi-Fi the operator can't recognise the number; the number the phone offers is checked instead. */
    @Test
    fun theNumberFromThePhonesHintIsCheckedAndGetsItsSmsCode() {
        val login = loginScreen(NetworkCapabilities.TRANSPORT_WIFI)
        awaitMain { shadowOf(login).lastIntentSenderRequest != null }

        val hint = Intent().putExtra(Credential.EXTRA_KEY, Credential("+48600100800"))
        login.activityResultRegistry.dispatchResult(shadowOf(login).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, hint)

        // The last nine digits are the number; no SMS is read here, so the code screen opens for it
        awaitMain { login.currentScreen() is VerificationOtpCodeAutoLoginFragment }
        assertEquals("600100800", login.currentScreen()!!.requireView().requireViewById<TextView>(R.id.subtitleText).text.toString())
    }

    /** On Wi-Fi, the SIM's operator needs its own network: the login asks to turn Wi-Fi off; this Android lets
     *  no app do that, so the no-connection dialog offers the settings and a retry. */
    @Test
    fun anOperatorThatNeedsTheSimAsksToTurnWifiOffAndThenOffersTheRetry() {
        server.requireGsm("26006", "GSM_REQUIRED")
        val telephony = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        telephony.setNetworkOperator("26006")
        loginScreen(NetworkCapabilities.TRANSPORT_WIFI)

        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.required_positive_button) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.required_positive_button)!!.performClick()

        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.retry_button) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Without a connection the login offers the no-connection dialog; when the connection returns it closes. */
    @Test
    fun withoutAConnectionTheRetryDialogShowsAndClosesWhenTheConnectionReturns() {
        loginScreen(transport = null)

        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.retry_button) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<NetworkStateMonitor>().onAvailable(app.getSystemService(ConnectivityManager::class.java)!!.activeNetwork!!)
        awaitMain { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }

    /** A known number goes on to its password; a wrong one shows the server's error, the right one logs in. */
    @Test
    fun aKnownNumberLogsInWithItsPasswordAndHandsTheSessionBack() {
        StubAccount(server, "600100600", "secret1")
        val login = loginScreen()
        login.typeNumber("600100600")

        awaitMain { login.currentScreen() is LoginWithPasswordFragment }
        val passwordScreen = login.currentScreen()!!.requireView()
        val password = passwordScreen.requireViewById<EditText>(R.id.loginInput)
        val submit = passwordScreen.requireViewById<Button>(R.id.submitButton)

        password.setText("wrong")
        submit.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())

        password.setText("secret1")
        submit.performClick()
        // Logged in, the screen goes back to the splash with the session, which logs in with it (GJD_a2)
        awaitMain { login.isFinishing }
        assertEquals(-10005, shadowOf(login).resultCode)
        assertTrue(shadowOf(login).resultIntent.getStringExtra("pl.fenlalia.androidutils.SSO_SESSION_KEY")!!.isNotEmpty())
    }

    /** The service's registration form creates the account and hands number and password back to the login. */
    @Test
    fun theRegistrationFormCreatesTheAccountAndTheLoginHandsItsCredentialsToTheSplash() {
        val login = loginScreen()
        val intent = login.codeEntered("600100700").intent
        val registration = Robolectric.buildActivity(UserRegistrationFeatureActivity::class.java, intent).setup().get()

        awaitMain { registration.window.decorView.requestLayout(); registration.findViewById<View>(R.id.actionButton) != null }
        // The server's form: a name, an optional e-mail address and a password
        val section = registration.requireViewById<android.view.ViewGroup>(R.id.contentLayout)
        val field = { name: String -> section.findViewWithTag<app.registration.RegistrationInputView>(name)!!.requireViewById<EditText>(R.id.inputEditText) }
        field("name").setText("Ola")
        val password = field("password")
        // A password that the field's regexp refuses leaves Next disabled
        password.setText("abc")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(registration.requireViewById<Button>(R.id.actionButton).isEnabled)
        password.setText("secret7")
        shadowOf(Looper.getMainLooper()).idle()
        registration.requireViewById<Button>(R.id.actionButton).performClick()

        // The account is made on the server and the form hands number and password back to the login screen
        awaitMain { registration.isFinishing }
        assertEquals(-10006, shadowOf(registration).resultCode)
        val credentials = shadowOf(registration).resultIntent
        assertEquals("600100700", credentials.getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN"))
        assertEquals("secret7", credentials.getStringExtra("pl.fenlalia.commons.IntentExtras.PASSWORD"))
        shadowOf(login).receiveResult(intent, -10006, credentials)
        assertEquals(-10006, shadowOf(login).resultCode)
        assertTrue(login.isFinishing)
        // The splash logs in with them (LoginResultHandler) and opens the main map
        MainMapStart.deviceStart()
        val splash = MainMapStart.splash
        shadowOf(splash).receiveResult(login.intent, -10006, shadowOf(login).resultIntent)
        MainMapStart.await(splash) { generateSequence { shadowOf(splash).nextStartedActivityForResult }.any { it.intent.component?.className == MainMapActivity::class.java.name } }
    }

    /** A form of three sections goes on page by page; the last page's Next creates the account. */
    @Test
    fun aRegistrationFormOfThreeSectionsGoesOnPageByPageToTheAccount() {
        server.defineRegistrationForm("""[
            {"idx":0,"title":"Your name","description":"Enter your name.","fields":[{"propertyName":"name","label":"Your name",
                "required":true,"regexp":"^\\S.{0,49}$","validationMessage":"Enter your name.","fieldType":"TEXT"}]},
            {"idx":1,"title":"Your e-mail","description":"Enter your e-mail address.","fields":[{"propertyName":"email","label":"E-mail address",
                "required":false,"regexp":"^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$","validationMessage":"Enter a valid e-mail address.","fieldType":"EMAIL"}]},
            {"idx":2,"title":"Your password","description":"Choose a password for logging in.","fields":[{"propertyName":"password","label":"Password",
                "required":true,"regexp":"^.{6,}$","validationMessage":"The password has fewer than 6 characters.","fieldType":"PASSWORD"}]}]""")
        val login = loginScreen()
        val intent = login.codeEntered("600100710").intent
        val registration = Robolectric.buildActivity(UserRegistrationFeatureActivity::class.java, intent).setup().get()
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        // The pager's page at this position (its fragment's tag), once shown
        fun page(position: Int): View? = fragments(registration.supportFragmentManager)
            .firstOrNull { it is UserRegistrationSectionFragment && it.tag == "f$position" }?.view
            ?.takeIf { registration.requireViewById<ViewPager2>(R.id.viewPager).currentItem == position }

        listOf("name" to "Ola", "email" to "ola@example.com", "password" to "secret7").forEachIndexed { position, (name, value) ->
            awaitMain { registration.window.decorView.requestLayout(); page(position)?.findViewWithTag<app.registration.RegistrationInputView>(name) != null }
            val section = page(position)!!
            section.findViewWithTag<app.registration.RegistrationInputView>(name)!!.requireViewById<EditText>(R.id.inputEditText).setText(value)
            shadowOf(Looper.getMainLooper()).idle()
            section.requireViewById<Button>(R.id.actionButton).performClick()
        }

        awaitMain { registration.isFinishing }
        assertEquals(-10006, shadowOf(registration).resultCode)
        assertEquals("secret7", shadowOf(registration).resultIntent.getStringExtra("pl.fenlalia.commons.IntentExtras.PASSWORD"))
    }

    /** A section's answers go to the service with the number and its code first: a number registered meanwhile stays on the first section. */
    @Test
    fun aSectionIsCheckedByTheServiceBeforeTheNextOpens() {
        server.defineRegistrationForm("""[
            {"idx":0,"title":"Your name","description":"","fields":[{"propertyName":"name","label":"Your name",
                "required":true,"regexp":"^\\S","validationMessage":"Enter your name.","fieldType":"TEXT"}]},
            {"idx":1,"title":"Your password","description":"","fields":[{"propertyName":"password","label":"Password",
                "required":true,"regexp":"^.{6,}$","validationMessage":"Too short.","fieldType":"PASSWORD"}]}]""")
        val login = loginScreen()
        val registration = Robolectric.buildActivity(UserRegistrationFeatureActivity::class.java, login.codeEntered("600100720").intent).setup().get()
        awaitMain { registration.window.decorView.requestLayout(); registration.findViewById<View>(R.id.actionButton) != null }
        StubAccount(server, "600100720")
        registration.requireViewById<android.view.ViewGroup>(R.id.contentLayout).findViewWithTag<app.registration.RegistrationInputView>("name")!!
            .requireViewById<EditText>(R.id.inputEditText).setText("Ola")
        shadowOf(Looper.getMainLooper()).idle()
        registration.requireViewById<Button>(R.id.actionButton).performClick()

        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Number already registered", ShadowToast.getTextOfLatestToast())
        assertEquals(0, registration.requireViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    /**
     * The settings' "Log out" asks first: Cancel keeps the session; confirmed, the result goes back through the main map
     * to the splash, which ends the session at the server and opens the login, where the account logs in again.
     */
    @Test
    fun theSettingsLogOutToTheLoginAndTheAccountLogsInAgain() {
        online(NetworkCapabilities.TRANSPORT_CELLULAR)
        val account = StubAccount(server, "600100610")
        val watch = StubTracker(server, account, "350000000000610")
        val map = MainMapStart.loggedIn(account)
        val splash = MainMapStart.splash
        MainMapStart.openDrawerItem(map, map.getString(R.string.drawer_settings))
        val settingsController = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent).setup()
        val settings = settingsController.get()
        // The settings cover the main map
        MainMapStart.mapController.pause().stop()
        val screen = (settings.supportFragmentManager.fragments.single() as PreferenceFragmentCompat).preferenceScreen
        fun logOut(button: Int) {
            (0 until screen.preferenceCount).map(screen::getPreference).single { it.title == "Log out" }.performClick()
            // The settings are on top and singleTop: the item's intent comes back to them
            settingsController.newIntent(shadowOf(settings).nextStartedActivityForResult.intent)
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals("Log out of your account?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        logOut(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(settings.isFinishing)
        assertFalse("UNAUTHORIZED_REQUEST" in watch.read("api/pgps"))

        logOut(DialogInterface.BUTTON_POSITIVE)
        assertEquals(-10015, shadowOf(settings).resultCode)
        shadowOf(map).receiveResult(settings.intent, -10015, null)
        assertEquals(-10015, shadowOf(map).resultCode)
        shadowOf(splash).receiveResult(map.intent, -10015, null)
        // Logged out at the server, the splash opens the login
        awaitMain { "UNAUTHORIZED_REQUEST" in watch.read("api/pgps") && shadowOf(splash).peekNextStartedActivityForResult() != null }
        val loginIntent = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals(LoginFeatureActivity::class.java.name, loginIntent.component!!.className)

        MainMapStart.passwordLogin(loginIntent, account.msisdn, "secret1")
        // The main map that the splash opens (past the login screen's number picker)
        var mainMap: Intent? = null
        MainMapStart.await(splash) {
            mainMap = generateSequence { shadowOf(splash).nextStartedActivityForResult }.map { it.intent }
                .firstOrNull { it.component?.className == MainMapActivity::class.java.name }
            mainMap != null
        }
        val again = Robolectric.buildActivity(MainMapActivity::class.java, mainMap).setup().get()
        MainMapStart.await(again) {
            (again.localizablesList.adapter as? LocalizableListAdapter)?.currentList?.filterIsInstance<LocalizableItem>()
                ?.map { (it.localizable as GpsTracker).serverId } == listOf(watch.id)
        }
    }
}
