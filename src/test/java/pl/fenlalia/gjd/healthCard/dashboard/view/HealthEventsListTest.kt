package pl.fenlalia.gjd.healthCard.dashboard.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubServerRule
import kotlin.math.abs

/** Health events from the start: the watch's SOS alarm is among the dashboard's recent events and opens its details. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HealthEventsListTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun theRecentAlarmOpensItsDetails() {
        val (account, watch) = DashboardStart.watch(stub.server, "48600105400", "350000000005401", "PULSE_MEASUREMENT")
        stub.server.markPaid("48600105400")
        watch.input("tracker/${watch.id}/alarm", """{"type":"ALARM_SOS"}""")
        val activity = DashboardStart.opened(account, watch, online = true)
        val list = DashboardStart.shown<DashboardHealthCardFragment>(activity).viewBinding.dashboardFirstList
        MainMapStart.await(activity) { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val details = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(HistoryItemDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(watch.id, abs(details.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0)))
    }
}
