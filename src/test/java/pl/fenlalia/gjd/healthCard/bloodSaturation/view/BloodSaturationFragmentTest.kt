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
 * SpO2; "measure now" on the online watch asks it to measure, and the result it sends comes over SSE.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BloodSaturationFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theLastSpO2IsShownAndMeasuringAsksTheWatch() {
        val (saturation, watch) = saturationScreen("48600105600", "350000000005601")
        val id = watch.id
        val result = WidgetMeasurementResultBinding.bind(saturation.bloodSaturationResult.getChildAt(0))
        await { saturation.bloodSaturationResult.visibility == View.VISIBLE && result.titleTextView.text.isNotEmpty() }
        assertEquals("97", result.titleTextView.text.toString())

        saturation.bloodSaturationOpenDashboard.performClick()
        await { server.commands().isNotEmpty() }
        assertEquals(listOf("measure-blood-oxygen $id"), server.commands())
    }

    /** The result comes over SSE: the server stand-in gets the watch's reading and pushes it to the screen. */
    @Test
    fun theWatchsResultOverSseIsShown() {
        val (saturation, watch) = saturationScreen("48600105610", "350000000005611")
        val id = watch.id
        val result = WidgetMeasurementResultBinding.bind(saturation.bloodSaturationResult.getChildAt(0))
        await { result.titleTextView.text.toString() == "97" }
        saturation.bloodSaturationOpenDashboard.performClick()
        await { server.commands().isNotEmpty() && saturation.bloodSaturationTakingMeasurement.visibility == View.VISIBLE }

        watch.input("tracker/$id/measurement/blood-oxygen", """{"trackerId":$id,"saturation":94,"bloodOxygen":94,
            "measurementDate":"2026-12-15T10:00:00","expired":false,"measurementInProgress":false}""")
        await { result.titleTextView.text.toString() == "94" }
        assertEquals(View.VISIBLE, saturation.bloodSaturationResult.visibility)
        assertEquals(View.GONE, saturation.bloodSaturationTakingMeasurement.visibility)
    }

    /** From the start (DashboardStart) through the SpO2 widget's way, the info screen put away earlier. */
    private fun saturationScreen(number: String, imei: String): Pair<FragmentBloodSaturationBinding, StubTracker> {
        val account = StubAccount(server, number)
        server.markPaid(number)
        val watch = StubTracker(server, account, imei).apply {
            input("device", """{"imei":"$imei","functionalities":["PULSE_MEASUREMENT","BLOOD_OXYGEN_MEASUREMENT"]}""")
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
        return FragmentBloodSaturationBinding.bind(DashboardStart.shown<BloodSaturationFragment>(activity).requireView()) to watch
    }

    private fun await(done: () -> Boolean) {
        for (step in 0 until 250) {
            if (done()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
