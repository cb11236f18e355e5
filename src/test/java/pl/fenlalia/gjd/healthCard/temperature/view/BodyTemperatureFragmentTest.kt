package pl.fenlalia.gjd.healthCard.temperature.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.AppPreferences
import app.di4.UserScopes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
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
 * last temperature; "measure now" on the online watch asks it to measure, and the result it sends comes over SSE.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BodyTemperatureFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theLastTemperatureIsShownAndMeasuringAsksTheWatch() {
        val (temperature, watch) = temperatureScreen("48600105500", "350000000005501")
        val id = watch.id
        val result = WidgetMeasurementResultBinding.bind(temperature.measurementResultWidget.getChildAt(0))
        await { temperature.measurementResultWidget.visibility == View.VISIBLE && result.titleTextView.text.isNotEmpty() }
        assertEquals("36.6", result.titleTextView.text.toString())

        temperature.measureStartButton.performClick()
        await { server.commands().isNotEmpty() }
        assertEquals(listOf("measure-body-temperature $id"), server.commands())
    }

    /** The result comes over SSE: the server stand-in gets the watch's reading and pushes it to the screen. */
    @Test
    fun theWatchsResultOverSseIsShown() {
        val (temperature, watch) = temperatureScreen("48600105510", "350000000005511")
        val id = watch.id
        val result = WidgetMeasurementResultBinding.bind(temperature.measurementResultWidget.getChildAt(0))
        await { result.titleTextView.text.toString() == "36.6" }
        temperature.measureStartButton.performClick()
        await { server.commands().isNotEmpty() && temperature.takingMeasurementWidget.visibility == View.VISIBLE }

        watch.input("tracker/$id/measurement/body-temperature", """{"trackerId":$id,"temperature":37.2,"bodyTemperature":37.2,
            "measurementDate":"2026-12-15T10:00:00","expired":false,"measurementInProgress":false}""")
        await { result.titleTextView.text.toString() == "37.2" }
        assertEquals(View.VISIBLE, temperature.measurementResultWidget.visibility)
        assertEquals(View.GONE, temperature.takingMeasurementWidget.visibility)
    }

    /** A measurement that runs out (an expired event over SSE) ends in the screen's own failure dialog; the last reading stays. */
    @Test
    fun anExpiredResultShowsTheFailure() {
        val (temperature, watch) = temperatureScreen("48600105520", "350000000005521")
        val id = watch.id
        val result = WidgetMeasurementResultBinding.bind(temperature.measurementResultWidget.getChildAt(0))
        await { result.titleTextView.text.toString() == "36.6" }
        temperature.measureStartButton.performClick()
        await { server.commands().isNotEmpty() && temperature.takingMeasurementWidget.visibility == View.VISIBLE }

        watch.input("tracker/$id/measurement/body-temperature", """{"trackerId":$id,"expired":true,"measurementInProgress":false}""")
        val failed = RuntimeEnvironment.getApplication().getString(R.string.measurement_failed)
        fun message() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        await { failed in message() }
        assertTrue(failed in message())
        assertEquals("36.6", result.titleTextView.text.toString())
    }

    /** From the start (DashboardStart) through the temperature widget's way, the info screen put away earlier. */
    private fun temperatureScreen(number: String, imei: String): Pair<BodyTemperatureFragmentBinding, StubTracker> {
        val account = StubAccount(server, number)
        server.markPaid(number)
        val watch = StubTracker(server, account, imei).apply {
            input("device", """{"imei":"$imei","functionalities":["PULSE_MEASUREMENT","BODY_TEMPERATURE_MEASUREMENT"]}""")
        }
        val id = watch.id
        watch.input("tracker/$id/doc/health-settings", """{"bodyTemperatureMin":35.5,"bodyTemperatureMax":37.5}""")
        watch.input("tracker/$id/doc/body-temperature-reference", """{"lowerLimit":35.5,"upperLimit":37.5}""")
        watch.input("tracker/$id/measurement/body-temperature",
            """{"bodyTemperature":36.6,"measurementDate":"2026-12-14T09:30:00","measurementInProgress":false}""")
        val activity = DashboardStart.opened(account, watch, online = true)
        // The info screen was put away earlier with "don't show again"
        UserScopes.getUserScope().get<AppPreferences>().showTemperatureInfoScreen = false

        // The temperature widget's way
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toBodyTemperatureFragment(TrackerIdHolder(id))
        return BodyTemperatureFragmentBinding.bind(DashboardStart.shown<BodyTemperatureFragment>(activity).requireView()) to watch
    }

    private fun await(done: () -> Boolean) {
        for (step in 0 until 250) {
            if (done()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
