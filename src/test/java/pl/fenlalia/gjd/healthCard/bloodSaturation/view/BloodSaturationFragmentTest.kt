package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import android.os.Looper
import android.view.View
import app.core.AppPreferences
import app.di4.UserScopes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentBloodSaturationBinding
import pl.fenlalia.gjd.databinding.WidgetMeasurementResultBinding
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Issue 13 job 1 from the program's start (DashboardStart): the dashboard's way into the blood oxygen shows the watch's last
 * SpO2; "measure now" on the online watch asks it to measure.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BloodSaturationFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theLastSpO2IsShownAndMeasuringAsksTheWatch() {
        val account = StubAccount(server, "48600105600")
        server.markPaid("48600105600")
        val watch = StubTracker(server, account, "350000000005601").apply {
            input("device", """{"imei":"350000000005601","functionalities":["PULSE_MEASUREMENT","BLOOD_OXYGEN_MEASUREMENT"]}""")
        }
        val id = watch.id
        watch.input("tracker/$id/doc/health-settings", """{"bloodOxygenMin":92,"oxygenNotification":true}""")
        watch.input("tracker/$id/measurement/blood-oxygen",
            """{"bloodOxygen":97,"measurementDate":"2026-12-14T09:30:00","measurementInProgress":false}""")
        val activity = DashboardStart.opened(account, watch, online = true)
        // The info screen was put away earlier with "don't show again"
        UserScopes.getUserScope().get<AppPreferences>().showSaturationInfoScreen = false

        // The SpO2 widget's way
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toBloodSaturationFragment(TrackerIdHolder(id))
        val saturation = FragmentBloodSaturationBinding.bind(DashboardStart.shown<BloodSaturationFragment>(activity).requireView())
        val result = WidgetMeasurementResultBinding.bind(saturation.bloodSaturationResult.getChildAt(0))
        for (step in 0 until 150) {
            if (saturation.bloodSaturationResult.visibility == View.VISIBLE && result.titleTextView.text.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("97", result.titleTextView.text.toString())

        saturation.bloodSaturationOpenDashboard.performClick()
        for (step in 0 until 150) {
            if (server.commands().isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("measure-blood-oxygen $id"), server.commands())
    }
}
