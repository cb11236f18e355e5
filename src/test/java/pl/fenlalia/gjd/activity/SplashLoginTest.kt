package pl.fenlalia.gjd.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.core.TestKeyStore
import app.server.ServerSetting
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.login.LoginFeatureActivity
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.GpsTracker

/**
 * The splash's login from the program's start (the manifest's Application and launcher): after the onboarding the
 * splash asks the login screen for a session; with the session handed back it logs in with GJD_a2 at the server
 * stand-in, loads the account's watch and opens the main map.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SplashLoginTest {

    private val server = StubServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theSessionFromTheLoginLogsInAndOpensTheMainMapWithTheWatch() {
        TestKeyStore.install()
        ServerSetting.baseUrl = server.baseUrl()
        val account = StubAccount(server, "48600100900")
        val watch = StubTracker(server, account, "350000000000091")
        val app = RuntimeEnvironment.getApplication()
        // What the device's start does through androidx.startup (no merged manifest here): WorkManager, for the
        // precise-locating jobs that the login schedules
        val executor = Executors.newSingleThreadExecutor()
        // Each test its own WorkManager (initialize() keeps the first one of the JVM)
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build()))
        // The user allows notifications when the login asks
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup().get() as FragmentActivity
        await(splash) { splash.findViewById<ViewPager2>(R.id.onboardingViewPager)?.isShown == true }

        // The onboarding's pages, "next" on each; the last one ends it and the splash asks for the login
        val pager = splash.findViewById<ViewPager2>(R.id.onboardingViewPager)!!
        val onboarding = splash.supportFragmentManager.findFragmentById(R.id.onboardingContainer)!!
        var login: Intent? = null
        repeat(pager.adapter!!.itemCount) {
            if (login == null) {
                onboarding.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
                    .findViewById<View>(R.id.nextOnboardingStep)!!.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                login = shadowOf(splash).peekNextStartedActivityForResult()?.intent
            }
        }
        assertEquals(LoginFeatureActivity::class.java.name, login!!.component!!.className)

        // The login screen hands the account's session back; the splash logs in with it and opens the main map
        shadowOf(splash).receiveResult(shadowOf(splash).nextStartedActivityForResult.intent, -10005,
            Intent().putExtra("pl.fenlalia.androidutils.SSO_SESSION_KEY", account.session))
        await(splash) { shadowOf(splash).peekNextStartedActivityForResult() != null }
        val mainMap = shadowOf(splash).nextStartedActivityForResult
        assertEquals("pl.fenlalia.gjd.activity.MainMapActivity", mainMap.intent.component!!.className)
        assertEquals(10005, mainMap.requestCode)
        assertTrue(mainMap.intent.getBooleanExtra("pl.fenlalia.gjd.IntentExtras.IS_ROOT_ACTIVITY", false))
        // What the main map shows: the account's watch, loaded by the login
        val trackers = GlobalContext.get().get<LocalizableRepository>().gpsTrackers
        assertEquals(listOf(watch.id), trackers.map(GpsTracker::serverId))

        // The main map starts on that intent
        val map = Robolectric.buildActivity(MainMapActivity::class.java, mainMap.intent).setup().get()
        assertFalse(map.isFinishing)
    }

    private fun await(activity: Activity, done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            Thread.sleep(20)
            activity.window.decorView.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        throw AssertionError("timed out")
    }
}
