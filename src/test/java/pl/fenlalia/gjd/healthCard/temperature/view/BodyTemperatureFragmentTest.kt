package pl.fenlalia.gjd.healthCard.temperature.view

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
import pl.fenlalia.gjd.databinding.BodyTemperatureFragmentBinding
import pl.fenlalia.gjd.databinding.WidgetMeasurementResultBinding
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Issue 13 job 2 from the program's start (DashboardStart): the dashboard's way into the body temperature shows the watch's
 * last temperature; "measure now" on the online watch asks it to measure.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BodyTemperatureFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theLastTemperatureIsShownAndMeasuringAsksTheWatch() {
        val account = StubAccount(server, "48600105500")
        server.markPaid("48600105500")
        val watch = StubTracker(server, account, "350000000005501").apply {
            input("device", """{"imei":"350000000005501","functionalities":["PULSE_MEASUREMENT","BODY_TEMPERATURE_MEASUREMENT"]}""")
        }
        val id = watch.id
        watch.input("tracker/$id/doc/health-settings", """{"bodyTemperatureMin":35.5,"bodyTemperatureMax":37.5}""")
        watch.input("tracker/$id/measurement/body-temperature",
            """{"bodyTemperature":36.6,"measurementDate":"2026-12-14T09:30:00","measurementInProgress":false}""")
        val activity = DashboardStart.opened(account, watch, online = true)
        // The info screen was put away earlier with "don't show again"
        UserScopes.getUserScope().get<AppPreferences>().showTemperatureInfoScreen = false

        // The temperature widget's way
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toBodyTemperatureFragment(TrackerIdHolder(id))
        val temperature = BodyTemperatureFragmentBinding.bind(DashboardStart.shown<BodyTemperatureFragment>(activity).requireView())
        val result = WidgetMeasurementResultBinding.bind(temperature.measurementResultWidget.getChildAt(0))
        for (step in 0 until 150) {
            if (temperature.measurementResultWidget.visibility == View.VISIBLE && result.titleTextView.text.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("36.6", result.titleTextView.text.toString())

        temperature.measureStartButton.performClick()
        for (step in 0 until 150) {
            if (server.commands().isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("measure-body-temperature $id"), server.commands())
    }
}
