package pl.fenlalia.gjd.healthCard.dashboard.view

import app.healthcard.dashboard2.DashboardHealthCardFragmentArgs
import kotlin.math.abs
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
}
