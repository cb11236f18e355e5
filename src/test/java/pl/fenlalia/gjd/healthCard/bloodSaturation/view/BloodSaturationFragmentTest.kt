package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import android.view.View
import app.core.AppPreferences
import app.di4.UserScopes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentBloodSaturationBinding
import pl.fenlalia.gjd.databinding.WidgetMeasurementResultBinding
import pl.fenlalia.gjd.healthCard.MeasurementStart
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * Blood oxygen from the program's start (DashboardStart): the dashboard's way into the blood oxygen shows the watch's last
 * SpO2; "measure now" on the online watch asks it to measure, and the result it sends comes over SSE.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BloodSaturationFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    /** The last reading; "measure now", then the watch's reading, which the server stand-in pushes to the screen over SSE. */
    @Test
    fun theLastSpO2IsShownAndMeasuringAsksTheWatch() {
        val (activity, watch) = MeasurementStart.opened(server, "48600105600", "350000000005601", "BLOOD_OXYGEN_MEASUREMENT", online = true,
            "doc/health-settings" to """{"bloodOxygenMin":92,"oxygenNotification":true}""",
            "measurement/blood-oxygen" to """{"bloodOxygen":97,"measurementDate":"2026-12-14T09:30:00","measurementInProgress":false}""")
        val id = watch.id
        // The info screen was put away earlier with "don't show again"
        UserScopes.getUserScope().get<AppPreferences>().showSaturationInfoScreen = false
        // The SpO2 widget's way
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toBloodSaturationFragment(TrackerIdHolder(id))
        val saturation = FragmentBloodSaturationBinding.bind(DashboardStart.shown<BloodSaturationFragment>(activity).requireView())
        val result = WidgetMeasurementResultBinding.bind(saturation.bloodSaturationResult.getChildAt(0))
        MeasurementStart.await { saturation.bloodSaturationResult.visibility == View.VISIBLE && result.titleTextView.text.isNotEmpty() }
        assertEquals("97", result.titleTextView.text.toString())

        saturation.bloodSaturationOpenDashboard.performClick()
        MeasurementStart.await { server.commands().isNotEmpty() && saturation.bloodSaturationTakingMeasurement.visibility == View.VISIBLE }
        assertEquals(listOf("measure-blood-oxygen $id"), server.commands())

        watch.input("tracker/$id/measurement/blood-oxygen", """{"trackerId":$id,"saturation":94,"bloodOxygen":94,
            "measurementDate":"2026-12-15T10:00:00","expired":false,"measurementInProgress":false}""")
        MeasurementStart.await { result.titleTextView.text.toString() == "94" }
        assertEquals("94", result.titleTextView.text.toString())
        assertEquals(View.VISIBLE, saturation.bloodSaturationResult.visibility)
        assertEquals(View.GONE, saturation.bloodSaturationTakingMeasurement.visibility)
    }
}
