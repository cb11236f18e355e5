package pl.fenlalia.gjd.healthCard.dashboard.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.healthcard.WidgetItem
import app.healthcard.viewstate.HealthCardPressureViewState
import app.healthcard.viewstate.HealthCardSingleValueViewState
import app.healthcard.viewstate.PressureValuesViewState
import app.healthcard.viewstate.ShowMeasurementValuesViewState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import pl.fenlalia.gjd.stubserver.StubServerRule

/** Health widgets from the start: the dashboard's widgets show the watch's last vitals; a widget dragged in edit mode keeps its place. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DashboardWidgetsTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun theWidgetsShowTheWatchsLastVitals() {
        val (account, watch) = DashboardStart.watch(stub.server, "48600106000", "350000000006001",
            "PULSE_MEASUREMENT", "BLOOD_PRESSURE_MEASUREMENT")
        stub.server.markPaid("48600106000")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":68,
            "systolicBloodPressure":121,"diastolicBloodPressure":79,"measurementDate":"${today}T10:00:00","measurementInProgress":false}""")
        val activity = DashboardStart.opened(account, watch, online = true)
        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        MainMapStart.await(activity) { dashboard.adapter.items.orEmpty().run {
            any { (it as? HealthCardPressureViewState)?.widgetViewState is PressureValuesViewState } &&
                any { (it as? HealthCardSingleValueViewState)?.widgetViewState is ShowMeasurementValuesViewState } } }

        val list = dashboard.viewBinding.dashboardSecondList
        val shown = (0 until dashboard.adapter.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            texts(laidOut(list).findViewHolderForAdapterPosition(position)!!.itemView)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("121", "79", "68")))
    }

    /** Pressure alerts on: a diastolic reading within the watch's limits shows on the pressure widget with no arrow. */
    @Test
    fun aDiastolicReadingWithinTheLimitsShowsNoArrow() {
        val (account, watch) = DashboardStart.watch(stub.server, "48600106200", "350000000006201",
            "PULSE_MEASUREMENT", "BLOOD_PRESSURE_MEASUREMENT")
        stub.server.markPaid("48600106200")
        watch.input("tracker/${watch.id}/doc/health-settings", """{"bloodPressureNotification":true,"systolicBloodPressureMin":90,
            "systolicBloodPressureMax":140,"diastolicBloodPressureMin":60,"diastolicBloodPressureMax":90}""")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":68,
            "systolicBloodPressure":121,"diastolicBloodPressure":79,"measurementDate":"${today}T10:00:00","measurementInProgress":false}""")
        val activity = DashboardStart.opened(account, watch, online = true)
        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        MainMapStart.await(activity) { dashboard.adapter.items.orEmpty()
            .any { (it as? HealthCardPressureViewState)?.widgetViewState is PressureValuesViewState } }

        val position = dashboard.adapter.items.orEmpty().indexOfFirst { it is HealthCardPressureViewState }
        val list = dashboard.viewBinding.dashboardSecondList
        list.scrollToPosition(position)
        val widget = laidOut(list).findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(texts(widget).toString(), texts(widget).contains("79"))
        assertEquals(false, widget.findViewById<View>(R.id.diaValueArrow)!!.isShown)
    }

    @Test
    fun aWidgetDraggedInEditModeKeepsItsPlaceNextTime() {
        val (account, watch) = DashboardStart.watch(stub.server, "48600106100", "350000000006101",
            "PULSE_MEASUREMENT", "BLOOD_PRESSURE_MEASUREMENT")
        stub.server.markPaid("48600106100")
        val activity = DashboardStart.opened(account, watch)
        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        MainMapStart.await(activity) { dashboard.adapter.itemCount >= 2 }
        val before = order(dashboard)

        // The user holds a widget (edit mode on), then drags the first below the second and leaves edit mode with the menu's item
        val list = laidOut(dashboard.viewBinding.dashboardSecondList)
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        helper.startDrag(list.findViewHolderForAdapterPosition(0)!!)
        assertTrue(dashboard.isDashboardInEditMode)
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val first = laidOut(list).findViewHolderForAdapterPosition(0)!!
        val height = first.itemView.height.toFloat()
        // The first widget, held at its middle, is dropped with its bottom past the second's
        val below = list.findViewHolderForAdapterPosition(1)!!.itemView.bottom + height / 4
        helper.startDrag(first)
        laidOut(list)
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, height / 2, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 10f, below, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 10f, below, 0))
        shadowOf(activity).clickMenuItem(R.id.menu_empty_selectable)
        assertEquals("item height $height", listOf(before[1], before[0]) + before.drop(2), order(dashboard))

        val again = Robolectric.buildActivity(DashboardHealthCardActivity::class.java, activity.intent).setup().get()
        val reopened = DashboardStart.shown<DashboardHealthCardFragment>(again)
        MainMapStart.await(again) { order(reopened) == order(dashboard) }
    }

    private fun order(dashboard: DashboardHealthCardFragment): List<HealthCardWidgetType> =
        dashboard.adapter.items.orEmpty().filterIsInstance<WidgetItem>().map { it.type }

    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
