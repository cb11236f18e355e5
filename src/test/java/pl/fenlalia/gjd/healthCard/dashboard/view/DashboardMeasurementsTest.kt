package pl.fenlalia.gjd.healthCard.dashboard.view

import android.view.View
import android.widget.TextView
import app.healthcard.viewstate.DetailEmptyDataViewState
import app.healthcard.viewstate.DetailMeasurementInProgressViewState
import app.healthcard.viewstate.HealthCardSingleValueViewState
import app.healthcard.viewstate.ShowMeasurementValuesViewState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * Measuring from the start: the dashboard's measure menu starts the watch's measurements; its blood-pressure button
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
            // The measure button opens its menu, which holds the watch's measurements
            dashboardExpandableButton.findViewById<View>(R.id.floatingButton)!!.performClick()
            MainMapStart.await(activity) { dashboardExpandableButton.isShown && dashboardStart2.isShown && dashboardStart1.isShown }

            dashboardStart2.findViewById<View>(R.id.floating_button)!!.performClick()
            MainMapStart.await(activity) { stub.server.commands().isNotEmpty() }
            dashboardStart1.findViewById<View>(R.id.floating_button)!!.performClick()
            MainMapStart.await(activity) { stub.server.commands().size == 2 }
        }
        assertEquals(listOf("measure-blood-pressure ${watch.id}", "measure-all ${watch.id}"), stub.server.commands())
    }

    /** Live: the watch's new reading, pushed by the server over SSE, replaces the last one on the open dashboard. */
    @Test
    fun aReadingPushedByTheServerReplacesTheLastOne() {
        val (account, watch) = DashboardStart.watch(stub.server, "48600105032", "350000000005033", "PULSE_MEASUREMENT")
        stub.server.markPaid(account.msisdn)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val reading = { pulse: Int, hour: Int -> watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},
            "pulse":$pulse,"systolicBloodPressure":120,"diastolicBloodPressure":80,"measurementDate":"${today}T0$hour:00:00","measurementInProgress":false}""") }
        reading(68, 8)
        val activity = DashboardStart.opened(account, watch, online = true)
        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        val pulse = { dashboard.adapter.items.orEmpty().filterIsInstance<HealthCardSingleValueViewState>()
            .firstOrNull { it.healthCardWidgetType == HealthCardWidgetType.PULSE }
            ?.let { (it.widgetViewState as? ShowMeasurementValuesViewState)?.data?.value?.toInt() } }
        MainMapStart.await(activity) { pulse() == 68 }

        reading(74, 9)
        MainMapStart.await(activity) { pulse() == 74 }
    }

    /**
     * A measurement the watch began (asked by another phone, its schedule or on the watch), pushed by the server as in
     * progress, shows as running on the open dashboard's widget.
     */
    @Test
    fun aMeasurementTheWatchBeganShowsAsRunning() {
        val (account, watch) = DashboardStart.watch(stub.server, "48600105034", "350000000005035", "PULSE_MEASUREMENT", "BLOOD_OXYGEN_MEASUREMENT")
        stub.server.markPaid(account.msisdn)
        val activity = DashboardStart.opened(account, watch, online = true)
        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        val saturation = { dashboard.adapter.items.orEmpty().indexOfFirst {
            it is HealthCardSingleValueViewState && it.healthCardWidgetType == HealthCardWidgetType.SATURATION } }
        val state = { (dashboard.adapter.items.orEmpty().getOrNull(saturation()) as? HealthCardSingleValueViewState)?.widgetViewState }
        MainMapStart.await(activity) { state() is DetailEmptyDataViewState }

        watch.input("tracker/${watch.id}/measurement/blood-oxygen/start", "{}")
        MainMapStart.await(activity) { state() is DetailMeasurementInProgressViewState }
        val text = with(dashboard.viewBinding.dashboardSecondList) {
            scrollToPosition(saturation())
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(saturation())!!.itemView.findViewById<TextView>(R.id.measurementText)!!
        }
        assertTrue(text.isShown)
        assertEquals(activity.getString(R.string.text_measurement_in_progress), text.text.toString())
    }
}
