package pl.fenlalia.gjd.healthCard.dashboard.view

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.GpsTracker

/**
 * The way a user reaches the health dashboard, for the tests of the screens it leads to: from the program's start
 * (MainMapStart) to the main map with the watch selected, then its bottom sheet's measure button (shown for a watch
 * with PULSE_MEASUREMENT or BLOOD_PRESSURE_MEASUREMENT), the watch online or not.
 * Under `@LazyApplication(ON)` with the stand-in started.
 */
object DashboardStart {

    /** An account (number) at the stand-in with its watch (imei) reporting the given functions; paying is the test's own call. */
    fun watch(server: StubServer, number: String, imei: String, vararg functions: String): Pair<StubAccount, StubTracker> {
        val account = StubAccount(server, number)
        val watch = StubTracker(server, account, imei)
        watch.input("device", """{"imei":"$imei","functionalities":[${functions.joinToString(",") { "\"$it\"" }}]}""")
        return account to watch
    }

    fun opened(account: StubAccount, watch: StubTracker, online: Boolean = false): DashboardHealthCardActivity {
        // Past its first configuration: the main map enables the measure button of such a watch only
        watch.input("tracker/${watch.id}", """{"currentStatus":{"trackerId":${watch.id},"online":$online,"poweredOn":$online,
            "configurationStatus":1,"configurationPercentage":100}}""")
        val map = MainMapStart.loggedIn(account)
        val measure = map.mainMapMenu.views.pulseView
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.serverId == watch.id && measure.isShown && measure.isEnabled }
        measure.performClick()
        val dashboard = Robolectric.buildActivity(DashboardHealthCardActivity::class.java,
            shadowOf(map).nextStartedActivityForResult.intent).setup().get()
        shown<DashboardHealthCardFragment>(dashboard)
        return dashboard
    }

    /** The screen of type T once its view is made in the activity's nav host (the dashboard's unless named). */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity, hostId: Int = R.id.healthCardNavHolder): T {
        val host = activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment
        for (step in 0 until 450) {
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = host.childFragmentManager.primaryNavigationFragment
            if (fragment is T && fragment.view != null) return fragment
            Thread.sleep(20)
        }
        error("not shown: ${T::class.java.simpleName}, on screen: ${host.childFragmentManager.primaryNavigationFragment}")
    }
}
