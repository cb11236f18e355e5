package pl.fenlalia.gjd.healthCard.dashboard.view

import android.view.View
import kotlin.math.abs
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/** Issue 12 job 5 from the start: the watch's SOS alarm is among the dashboard's recent events and opens its details. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HealthEventsListTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun theRecentAlarmOpensItsDetails() {
        val account = StubAccount(stub.server, "48600105400")
        stub.server.markPaid("48600105400")
        val watch = StubTracker(stub.server, account, "350000000005401")
        watch.input("device", """{"imei":"350000000005401","functionalities":["PULSE_MEASUREMENT"]}""")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"configurationStatus":1,"configurationPercentage":100}}""")
        watch.input("tracker/${watch.id}/alarm", """{"type":"ALARM_SOS"}""")
        val map = MainMapStart.loggedIn(account)
        val measure = map.mainMapMenu.views.pulseView
        MainMapStart.await(map) { map.selectedLocalizable != null && measure.visibility == View.VISIBLE && measure.isEnabled }

        measure.performClick()
        val activity = Robolectric.buildActivity(DashboardHealthCardActivity::class.java,
            shadowOf(map).nextStartedActivityForResult.intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.healthCardNavHolder) as NavHostFragment
        val events = { (host.childFragmentManager.primaryNavigationFragment as DashboardHealthCardFragment?)?.viewBinding?.dashboardFirstList }
        MainMapStart.await(activity) { (events()?.adapter?.itemCount ?: 0) > 0 }
        val list = events()!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val details = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(HistoryItemDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(watch.id, abs(details.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0)))
    }
}
