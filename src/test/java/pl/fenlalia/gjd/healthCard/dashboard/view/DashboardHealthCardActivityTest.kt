package pl.fenlalia.gjd.healthCard.dashboard.view

import app.healthcard.dashboard2.DashboardHealthCardFragmentArgs
import kotlin.math.abs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.tracker.beans.GpsTracker
import org.junit.Assert.assertEquals
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Issue 12 jobs 2-3 from the program's start: the main map's measure button opens the health dashboard on the
 * account's own watch; with two watches, on the one picked in the main map's list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DashboardHealthCardActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theDashboardOpensOnTheAccountsOwnWatch() {
        val account = StubAccount(server, "48600105000")
        server.markPaid("48600105000")
        val watch = StubTracker(server, account, "350000000005001").apply {
            input("device", """{"imei":"350000000005001","functionalities":["PULSE_MEASUREMENT","BLOOD_PRESSURE_MEASUREMENT"]}""")
        }

        val activity = DashboardStart.opened(account, watch)

        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        assertEquals(false, activity.isFinishing)
        assertEquals(watch.id, abs(DashboardHealthCardFragmentArgs.fromBundle(dashboard.requireArguments()).trackerIdHolder.trackerId))
    }

    /** Job 2 with two watches: the watch picked in the main map's list stays picked, and its dashboard opens. */
    @Test
    fun theWatchPickedOnTheMapIsTheOneWhoseDashboardOpens() {
        val (account, first) = DashboardStart.watch(server, "48600105010", "350000000005011", "PULSE_MEASUREMENT")
        server.markPaid(account.msisdn)
        val second = StubTracker(server, account, "350000000005012").apply {
            input("device", """{"imei":"350000000005012","functionalities":["PULSE_MEASUREMENT"]}""")
        }
        for (watch in listOf(first, second)) watch.input("tracker/${watch.id}", """{"currentStatus":{"trackerId":${watch.id},
            "online":false,"poweredOn":false,"configurationStatus":1,"configurationPercentage":100}}""")

        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable is GpsTracker }
        val picked = if ((map.selectedLocalizable as GpsTracker).serverId == first.id) second else first
        val list = map.localizablesList
        val id = map.localizablesAdapter.getLocalizables().first { (it as? GpsTracker)?.serverId == picked.id }.id
        // The list shows one row at a time on this screen: scrolled to the picked watch's row
        list.scrollToPosition(map.localizablesAdapter.positionOfId(id))
        MainMapStart.await(map) { list.findViewHolderForItemId(id) != null }
        list.findViewHolderForItemId(id)!!.itemView.performClick()
        val measure = map.mainMapMenu.views.pulseView
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.serverId == picked.id && measure.isShown && measure.isEnabled }
        measure.performClick()

        val activity = Robolectric.buildActivity(DashboardHealthCardActivity::class.java,
            shadowOf(map).nextStartedActivityForResult.intent).setup().get()
        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        assertEquals(picked.id, abs(DashboardHealthCardFragmentArgs.fromBundle(dashboard.requireArguments()).trackerIdHolder.trackerId))
    }
}
