package pl.fenlalia.gjd.healthCard.dashboard.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * Issue 12 job 6 from the start: the dashboard's measure menu starts the watch's measurements; its blood-pressure button
 * asks the online watch for blood pressure (with the pulse), its "all" button for every measurement.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DashboardMeasurementsTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theMeasureButtonsAskTheOnlineWatch() {
        val (account, watch) = DashboardStart.watch(stub.server, "48600105030", "350000000005031",
            "PULSE_MEASUREMENT", "BLOOD_PRESSURE_MEASUREMENT", "BLOOD_OXYGEN_MEASUREMENT")
        stub.server.markPaid(account.msisdn)
        val activity = DashboardStart.opened(account, watch, online = true)
        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        with(dashboard.viewBinding) {
            MainMapStart.await(activity) { dashboardExpandableButton.isShown && dashboardStart2.isShown && dashboardStart1.isShown }
            dashboardExpandableButton.findViewById<View>(R.id.floatingButton)!!.performClick()

            dashboardStart2.findViewById<View>(R.id.floating_button)!!.performClick()
            MainMapStart.await(activity) { stub.server.commands().isNotEmpty() }
            dashboardStart1.findViewById<View>(R.id.floating_button)!!.performClick()
            MainMapStart.await(activity) { stub.server.commands().size == 2 }
        }
        assertEquals(listOf("measure-blood-pressure ${watch.id}", "measure-all ${watch.id}"), stub.server.commands())
    }
}
