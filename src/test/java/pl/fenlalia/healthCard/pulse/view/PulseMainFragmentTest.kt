package pl.fenlalia.healthCard.pulse.view

import android.os.Looper
import android.view.View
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData

/**
 * Issue 12 job 9 from the start: the main map's measure button opens the dashboard, whose pulse widget opens the pulse
 * overview with the week of the watch's last reading; its history label opens the week's chart and the day's readings.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PulseMainFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun thePulseWidgetOpensTheWeekOfTheLastReading() {
        val overview = pulseOverview("48600105200", "350000000005201")
        val week = overview.viewModel.viewState.value?.dashboardViewState
        assertEquals(week.toString(), listOf(68), (week as? ShowDashboardDataViewState)?.list?.map { it.value?.pulse })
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
    }

    /** Launcher -> login -> main map -> measure -> dashboard -> pulse widget, for a paid account's watch with today's reading. */
    private fun pulseOverview(msisdn: String, imei: String): PulseMainFragment {
        val account = StubAccount(server, msisdn)
        server.markPaid(msisdn)
        val watch = StubTracker(server, account, imei).apply {
            input("device", """{"imei":"$imei","functionalities":["PULSE_MEASUREMENT","BLOOD_PRESSURE_MEASUREMENT"]}""")
            input("tracker/$id", """{"currentStatus":{"online":true,"configurationStatus":1,"configurationPercentage":100}}""")
        }
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":68,
            "systolicBloodPressure":121,"diastolicBloodPressure":79,"measurementDate":"${today}T10:00:00","measurementInProgress":false}""")
        // The watch was calibrated once; the overview asks for its calibration with the readings
        watch.api(TrackerApi::class.java, "https://pgps-manager.vendor-a.example/api/tracker/")
            .setBloodPressureCalibration(TrackerId(watch.id), BloodMonitorCalibrationData(121, 79)).blockingAwait()
        val map = MainMapStart.loggedIn(account)
        val measure = map.mainMapMenu.views.pulseView
        MainMapStart.await(map) { map.selectedLocalizable != null && measure.visibility == View.VISIBLE && measure.isEnabled }
        measure.performClick()
        val activity = Robolectric.buildActivity(DashboardHealthCardActivity::class.java,
            shadowOf(map).nextStartedActivityForResult.intent).setup().get()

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
