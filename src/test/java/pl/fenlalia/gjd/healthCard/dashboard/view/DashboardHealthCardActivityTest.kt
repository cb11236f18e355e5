package pl.fenlalia.gjd.healthCard.dashboard.view

import android.widget.GridView
import android.widget.TextView
import app.healthcard.dashboard2.DashboardHealthCardFragmentArgs
import kotlin.math.abs
import pl.fenlalia.tracker.beans.GpsTracker
import org.junit.Assert.assertEquals
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * The health dashboard from the program's start: the main map's measure button opens the health dashboard on the
 * account's own watch.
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

    @Test
    fun theWatchPickedOfTwoOpensItsDashboard() {
        val (account, first) = DashboardStart.watch(server, "48600105001", "350000000005011", "PULSE_MEASUREMENT")
        server.markPaid("48600105001")
        val second = StubTracker(server, account, "350000000005012").apply {
            input("device", """{"imei":"350000000005012","functionalities":["BLOOD_PRESSURE_MEASUREMENT"]}""")
        }
        for (watch in listOf(first, second)) {
            watch.input("tracker/${watch.id}", """{"currentStatus":{"trackerId":${watch.id},"online":false,"poweredOn":false,
                "configurationStatus":1,"configurationPercentage":100}}""")
        }
        val map = MainMapStart.loggedIn(account)
        // Both watches off: the devices-off dialog's grid has a row for each, with its name
        MainMapStart.await(map) { ShadowDialog.getShownDialogs().any { it.findViewById<GridView>(R.id.gridView)?.adapter?.count == 2 } }
        val grid = ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<GridView>(R.id.gridView) }
        assertEquals("Watch", grid.adapter.getView(1, null, grid).findViewById<TextView>(R.id.deviceStatus)!!.text.toString())

        // Both watches' rows side by side in the map's device list; the second one's row tapped
        MainMapStart.await(map) { map.localizablesAdapter.positionOfId(-second.id) >= 0 }
        MainMapStart.await(map) { listOf(first, second).all { map.localizablesList.findViewHolderForAdapterPosition(map.localizablesAdapter.positionOfId(-it.id)) != null } }
        map.localizablesList.findViewHolderForAdapterPosition(map.localizablesAdapter.positionOfId(-second.id))!!.itemView.performClick()
        val measure = map.mainMapMenu.views.pulseView
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.serverId == second.id && measure.isShown && measure.isEnabled }
        measure.performClick()
        val activity = Robolectric.buildActivity(DashboardHealthCardActivity::class.java,
            shadowOf(map).nextStartedActivityForResult.intent).setup().get()

        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        assertEquals(second.id, abs(DashboardHealthCardFragmentArgs.fromBundle(dashboard.requireArguments()).trackerIdHolder.trackerId))
    }
}
