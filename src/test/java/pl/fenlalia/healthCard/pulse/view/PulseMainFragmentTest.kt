package pl.fenlalia.healthCard.pulse.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.healthcard.dashboard.ShowDashboardDataViewState
import app.measurement.MeasurementDetailsHistoryViewHolder
import app.healthcard.viewstate.HealthCardSingleValueViewState
import app.tracker.api.TrackerApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlin.math.abs
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessInitFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import pl.fenlalia.gjd.healthCard.pressure.widget.MeasurementResultWidget
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData

/**
 * Pulse from the start: the main map's measure button opens the dashboard, whose pulse widget opens the pulse
 * overview with the week of the watch's last reading; its history label opens the week's chart and the day's readings.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PulseMainFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server
    private lateinit var watch: StubTracker

    @Test
    fun thePulseWidgetOpensTheWeekOfTheLastReading() {
        val overview = pulseOverview("48600105200", "350000000005201")
        val week = overview.viewModel.viewState.value?.dashboardViewState
        assertEquals(week.toString(), listOf(68), (week as? ShowDashboardDataViewState)?.list?.map { it.value?.pulse })
    }

    /** Weeks run Monday to Sunday, also where the locale's week starts on Sunday (the tests' en-US): a Sunday's reading opens the week it ends. */
    @Test
    fun aSundaysReadingOpensTheWeekItEnds() {
        val week = pulseOverview("48600105205", "350000000005206", "2026-12-13").viewModel.viewState.value?.dashboardViewState as ShowDashboardDataViewState
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        assertEquals("2026-12-07 2026-12-13", format.format(week.startDate) + " " + format.format(week.endDate))
    }

    @Test
    fun theHistoryListsTheDaysReadings() {
        val overview = pulseOverview("48600105201", "350000000005202")
        overview.viewBinding.titleText.performClick()

        val history = shown(overview.requireActivity() as DashboardHealthCardActivity, PulseHistoryFragment::class.java) {
            (it.viewBinding.historyList.adapter?.itemCount ?: 0) > 0
        }
        assertEquals("68", history.viewBinding.historyList.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
            (findViewHolderForAdapterPosition(0) as MeasurementDetailsHistoryViewHolder).itemViewBinding.measurementValueText.text.toString()
        })

        // Back on the overview, its new view shows the week's chart again
        val activity = history.requireActivity() as DashboardHealthCardActivity
        activity.onBackPressedDispatcher.onBackPressed()
        shown(activity, PulseMainFragment::class.java) {
            (it.viewBinding.pulseChart.getChildAt(0) as? MeasurementLineChart)?.data?.entryCount == 1
        }
    }

    /**
     * The overview's measure button opens the measurement; "measure" asks the online watch and shows it running,
     * and the watch's new reading, pushed by the server over SSE, ends the running measurement on the screen.
     */
    @Test
    fun theWatchsResultOverSseIsShown() {
        val overview = pulseOverview("48600105203", "350000000005204")
        overview.viewBinding.secondButton.performClick()
        val activity = overview.requireActivity() as DashboardHealthCardActivity
        val screen = shown(activity, PulseMeasurementFragment::class.java)
        screen.requireView().findViewById<View>(R.id.action_button)!!.performClick()
        MainMapStart.await(activity) { server.commands().isNotEmpty() }
        val id = abs(PulseMeasurementFragmentArgs.fromBundle(screen.requireArguments()).trackerIdHolder.trackerId)
        assertEquals(listOf("measure-blood-pressure $id"), server.commands())
        assertTrue(screen.requireView().findViewById<View>(R.id.taking_measurement)!!.isShown)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        watch.input("tracker/$id/measurement/blood-params", """{"trackerId":$id,"pulse":74,
            "systolicBloodPressure":118,"diastolicBloodPressure":77,"measurementDate":"${today}T11:00:00","measurementInProgress":false}""")

        val result = screen.requireView().findViewById<MeasurementResultWidget>(R.id.result_widget)!!
        MainMapStart.await(activity) { result.isShown && result.findViewById<TextView>(R.id.widget_measurement_result_titleTextView)?.text?.toString() == "74" }
        assertTrue(screen.requireView().findViewById<View>(R.id.taking_measurement)!!.isShown.not())
    }

    /**
     * The calibration notice: the watch was sent its calibration values but has not reported itself calibrated (the
     * stand-in's calibration holds no "calibrated"), so the measurement screen shows the notice; its button opens the
     * calibration.
     */
    @Test
    fun anUncalibratedWatchShowsTheCalibrationNotice() {
        val overview = pulseOverview("48600105204", "350000000005205")
        overview.viewBinding.secondButton.performClick()
        val activity = overview.requireActivity() as DashboardHealthCardActivity
        val screen = shown(activity, PulseMeasurementFragment::class.java)
        val notice = screen.requireView().findViewById<View>(R.id.calibration_info)!!
        MainMapStart.await(activity) { notice.isShown }

        notice.findViewById<View>(R.id.calibrationButton)!!.performClick()
        shown(activity, CalibrationProcessInitFragment::class.java)
    }

    /** From the start to the dashboard (DashboardStart), then its pulse widget, for a paid account's watch with a reading on the given day (today unless given). */
    private fun pulseOverview(msisdn: String, imei: String, day: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())): PulseMainFragment {
        val account = StubAccount(server, msisdn)
        server.markPaid(msisdn)
        watch = StubTracker(server, account, imei)
        watch.input("device", """{"imei":"$imei","functionalities":["PULSE_MEASUREMENT","BLOOD_PRESSURE_MEASUREMENT"]}""")
        watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":68,
            "systolicBloodPressure":121,"diastolicBloodPressure":79,"measurementDate":"${day}T10:00:00","measurementInProgress":false}""")
        // The watch was calibrated once; the overview asks for its calibration with the readings
        watch.api(TrackerApi::class.java, "https://pgps-manager.vendor-a.example/api/tracker/")
            .setBloodPressureCalibration(TrackerId(watch.id), BloodMonitorCalibrationData(121, 79)).blockingAwait()
        val activity = DashboardStart.opened(account, watch, online = true)

        val dashboard = shown(activity, DashboardHealthCardFragment::class.java) { fragment ->
            fragment.adapter.items.orEmpty().any { it is HealthCardSingleValueViewState && it.healthCardWidgetType == HealthCardWidgetType.PULSE }
        }
        val pulseWidget = dashboard.adapter.items.orEmpty()
            .indexOfFirst { it is HealthCardSingleValueViewState && it.healthCardWidgetType == HealthCardWidgetType.PULSE }
        with(dashboard.viewBinding.dashboardSecondList) {
            shadowOf(Looper.getMainLooper()).idle()
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(pulseWidget)!!.itemView.performClick()
        }
        return shown(activity, PulseMainFragment::class.java) {
            it.viewModel.viewState.value?.dashboardViewState is ShowDashboardDataViewState
        }
    }

    private fun <T : Fragment> shown(activity: DashboardHealthCardActivity, type: Class<T>, ready: (T) -> Boolean = { true }): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.healthCardNavHolder) as NavHostFragment
        val fragment = { host.childFragmentManager.primaryNavigationFragment?.takeIf { type.isInstance(it) && it.view != null } }
        MainMapStart.await(activity) { fragment()?.let { ready(type.cast(it)!!) } == true }
        return type.cast(fragment())!!
    }
}
