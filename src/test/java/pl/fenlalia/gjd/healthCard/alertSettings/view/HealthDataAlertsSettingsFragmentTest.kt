package pl.fenlalia.gjd.healthCard.alertSettings.view

import android.os.Looper
import android.view.View
import app.dashboard.healthcard.WidgetItem
import app.settings.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.alertSettings.widget.SingleValueAlertEditWidget
import pl.fenlalia.gjd.healthCard.dashboard.repository.healthCardRepository
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * Health alerts from the start: the dashboard's alerts widget opens the alert settings with the watch's limits; a limit
 * changed there is saved with the menu's save item, and the screen goes back to the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HealthDataAlertsSettingsFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theAlertsWidgetOpensTheLimitsAndSavesAChangedOne() {
        val (account, watch) = DashboardStart.watch(stub.server, "48600106700", "350000000006701",
            "PULSE_MEASUREMENT", "BLOOD_PRESSURE_MEASUREMENT")
        stub.server.markPaid("48600106700")
        watch.input("tracker/${watch.id}/doc/health-settings", """{"pulseMin":50,"pulseMax":110,"pulseNotification":true,
            "systolicBloodPressureMin":90,"systolicBloodPressureMax":140,"bloodOxygenMin":95,"bodyTemperatureMax":37.5}""")
        val activity = DashboardStart.opened(account, watch)
        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        val alerts = { dashboard.adapter.items.orEmpty().indexOfFirst { (it as? WidgetItem)?.type == HealthCardWidgetType.ALERTS } }
        MainMapStart.await(activity) { alerts() >= 0 }
        with(dashboard.viewBinding.dashboardSecondList) {
            shadowOf(Looper.getMainLooper()).idle()
            scrollToPosition(alerts())
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(alerts())!!.itemView.performClick()
        }

        val settings = DashboardStart.shown<HealthDataAlertsSettingsFragment>(activity)
        val pulse = settings.requireView().findViewById<SingleValueAlertEditWidget>(R.id.firstSingleValueAlertWidget)!!
        MainMapStart.await(activity) { pulse.getHighValue() == 110 }
        assertEquals(50, pulse.getLowValue())

        pulse.setHighValue(120)
        shadowOf(activity).clickMenuItem(R.id.m_save)
        DashboardStart.shown<DashboardHealthCardFragment>(activity)
        val saved = AppUtils.toZoneSettings(healthCardRepository(watch).getTrackerSettings(TrackerId(watch.id)).blockingGet())
        assertEquals(listOf(50, 120), listOf(saved.pulseMin, saved.pulseMax))
    }
}
