package pl.fenlalia.gjd.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.networkstate.NetworkStateMonitor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.login.LoginFeatureActivity
import pl.fenlalia.gjd.login.view.autologin.EnterNumberFragment
import pl.fenlalia.gjd.login.view.autologin.LoginWithPasswordFragment
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.GpsTracker

/**
 * The way a user reaches the main map, for the tests of what hangs off it: the manifest's launcher, the onboarding,
 * the login handing the account's session back, GJD_a2 at the server stand-in, then the main map on the splash's
 * intent. Under `@LazyApplication(ON)` with the stand-in started (StubServerRule).
 */
object MainMapStart {

    /** The last main map's controller, for tests that send it to the background. */
    lateinit var mapController: ActivityController<MainMapActivity>

    /** The last splash, which started that main map for its result. */
    lateinit var splash: FragmentActivity

    /** The last splash's controller, for tests that hand it a new intent. */
    lateinit var splashController: ActivityController<out Activity>

    /**
     * With [password] the account logs in on the login screen with its number and that password; with [launch] the
     * program is opened by that intent (a link, a launcher shortcut) instead of the launcher's; [work] runs the
     * background jobs (WorkManager's executor).
     */
    fun loggedIn(account: StubAccount, password: String? = null, launch: Intent? = null,
                 work: Executor = Executors.newSingleThreadExecutor()): MainMapActivity {
        val app = RuntimeEnvironment.getApplication()
        deviceStart(work)
        if (password != null) online(NetworkCapabilities.TRANSPORT_CELLULAR)
        val login = loginStarted(launch ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        if (password == null) shadowOf(splash).receiveResult(login, -10005, Intent().putExtra("pl.fenlalia.androidutils.SSO_SESSION_KEY", account.session))
        else passwordLogin(login, account.msisdn, password)
        await(splash) { shadowOf(splash).peekNextStartedActivityForResult() != null }
        mapController = Robolectric.buildActivity(MainMapActivity::class.java, shadowOf(splash).nextStartedActivityForResult.intent)
        val map = mapController.setup().get()
        // Its own load of the account's watches done (the splash's earlier one may still be what is drawn before it)
        await(map) { map.localizablesLoadedSubject.hasComplete() }
        return map
    }

    /** The program opened by [launch] as the [splash], "next" on each onboarding page: the login that the splash then starts. */
    fun loginStarted(launch: Intent): Intent {
        splashController = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
        splash = splashController.setup().get() as FragmentActivity
        await(splash) { splash.findViewById<ViewPager2>(R.id.onboardingViewPager)?.isShown == true }
        val pager = splash.findViewById<ViewPager2>(R.id.onboardingViewPager)!!
        val onboarding = splash.supportFragmentManager.findFragmentById(R.id.onboardingContainer)!!
        while (shadowOf(splash).peekNextStartedActivityForResult() == null) {
            onboarding.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
                .findViewById<View>(R.id.nextOnboardingStep)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shadowOf(splash).nextStartedActivityForResult.intent
    }

    /** What the device gives the program before its first screen: WorkManager on [work], notifications allowed, the providers. */
    fun deviceStart(work: Executor = Executors.newSingleThreadExecutor()) {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setExecutor(work).setTaskExecutor(work).build()))
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Android creates the manifest's providers at the start, Robolectric only when first asked: Picasso's takes its context so
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
    }

    /** The login screen that the splash started on [intent]: [msisdn] typed, then its [password]; its result handed back to the splash. */
    fun passwordLogin(intent: Intent, msisdn: String, password: String) {
        val login = Robolectric.buildActivity(LoginFeatureActivity::class.java, intent).setup().get()
        login.typeNumber(msisdn)
        await(login) { login.currentScreen() is LoginWithPasswordFragment }
        login.currentScreen()!!.requireView().requireViewById<EditText>(R.id.loginInput).setText(password)
        login.currentScreen()!!.requireView().requireViewById<Button>(R.id.submitButton).performClick()
        await(login) { login.isFinishing }
        // Passed over what the login screen started (its number picker): the next start is the splash's main map
        while (shadowOf(login).nextStartedActivityForResult != null) continue
        shadowOf(splash).receiveResult(intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
    }

    /** The phone on [transport], or offline. */
    fun online(transport: Int?) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val monitor = GlobalContext.get().get<NetworkStateMonitor>()
        if (transport == null) {
            monitor.onLost(network)
        } else {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(transport)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
            monitor.onAvailable(network)
        }
    }

    /** The login screen's page on top. */
    fun LoginFeatureActivity.currentScreen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment).childFragmentManager.fragments.lastOrNull()

    /** The phone has no number to offer: the picker comes back empty and the number form opens. */
    fun LoginFeatureActivity.numberForm(): View {
        await(this) { shadowOf(this).lastIntentSenderRequest != null }
        activityResultRegistry.dispatchResult(shadowOf(this).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        await(this) { currentScreen() is EnterNumberFragment }
        return currentScreen()!!.requireView()
    }

    /** The number typed into the form and confirmed in its dialog. */
    fun LoginFeatureActivity.typeNumber(number: String) {
        val form = numberForm()
        form.requireViewById<EditText>(R.id.phoneInput).setText(number)
        form.requireViewById<Button>(R.id.submitButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Waits up to a minute or more of a loaded machine's time (a test JVM's first start-up is the slowest). */
    fun await(activity: Activity, done: () -> Boolean) {
        repeat(3000) {
            if (done()) return
            Thread.sleep(20)
            activity.window.decorView.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        throw AssertionError("timed out")
    }

    /** A finger's tap on the middle of [view] where it shows, given to the window: what lies over it takes it. */
    fun tap(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the drawer's entry of that title on the main map, as a tap on its row does. */
    fun openDrawerItem(map: MainMapActivity, title: String) {
        val list = map.viewBinding.mapFluxChildRecyclerView
        val adapter = list.adapter as MenuDrawerAdapter
        await(map) { adapter.itemCount > 0 }
        val item = adapter.currentList.indexOfFirst { it is MainItem && it.menuMainItemData.name == title }
        list.scrollToPosition(item)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        (list.findViewHolderForAdapterPosition(item) as OptionViewHolder).binding.rootLayout.performClick()
    }

    /**
     * A new account with a watch (made paid by the test's own call when [paid]), logged in; then the screen that the
     * drawer's entry [title] starts, under the remote configuration [config] given after the login.
     */
    fun drawerScreen(server: StubServer, msisdn: String, title: Int, config: Map<String, Any>? = null, paid: Boolean = false): Activity {
        val account = StubAccount(server, msisdn)
        StubTracker(server, account, "3500000" + msisdn.takeLast(8))
        if (paid) server.markPaid(msisdn)
        val map = loggedIn(account)
        config?.let { FirebaseRemoteConfig.getInstance().setDefaultsAsync(it) }
        openDrawerItem(map, map.getString(title))
        val intent = shadowOf(map).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** A new account's watch that can be tracked live, online and selected on the main map: "locate", then live tracking in the dialog it offers. */
    fun liveTrackingStarted(server: StubServer, msisdn: String, imei: String): Pair<MainMapActivity, StubTracker> {
        val account = StubAccount(server, msisdn)
        val watch = StubTracker(server, account, imei)
        watch.input("device", """{"imei":"$imei","functionalities":["LIVE_TRACKING"]}""")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"batteryLevel":80}}""")
        val map = loggedIn(account)
        // The button offers live tracking once the selected watch's functions and online status are in
        await(map) { (map.selectedLocalizable as? GpsTracker)?.let { it.isOnline && it.supportsFunction(TrackerFunction.LIVE_TRACKING) } == true }
        map.mainMapMenu.views.refreshButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.localizeSecondButton)!!.performClick()
        return map to watch
    }
}
