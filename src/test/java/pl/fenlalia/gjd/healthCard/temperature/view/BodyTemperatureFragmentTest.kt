package pl.fenlalia.gjd.healthCard.temperature.view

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
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.BodyTemperatureFragmentBinding
import pl.fenlalia.gjd.databinding.WidgetMeasurementResultBinding
import pl.fenlalia.gjd.healthCard.MeasurementStart
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Body temperature from the program's start (DashboardStart): the dashboard's way into the body temperature shows the watch's
 * last temperature; "measure now" on the online watch asks it to measure, and the result it sends comes over SSE.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BodyTemperatureFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    /** The last reading; "measure now", then the watch's reading, which the server stand-in pushes to the screen over SSE. */
    @Test
    fun theLastTemperatureIsShownAndMeasuringAsksTheWatch() {
        val (temperature, watch) = temperatureScreen("48600105500", "350000000005501")
        val id = watch.id
        val result = WidgetMeasurementResultBinding.bind(temperature.measurementResultWidget.getChildAt(0))
        MeasurementStart.await { temperature.measurementResultWidget.visibility == View.VISIBLE && result.titleTextView.text.isNotEmpty() }
        assertEquals("36.6", result.titleTextView.text.toString())

        temperature.measureStartButton.performClick()
        MeasurementStart.await { server.commands().isNotEmpty() && temperature.takingMeasurementWidget.visibility == View.VISIBLE }
        assertEquals(listOf("measure-body-temperature $id"), server.commands())

        watch.input("tracker/$id/measurement/body-temperature", """{"trackerId":$id,"temperature":37.2,"bodyTemperature":37.2,
            "measurementDate":"2026-12-15T10:00:00","expired":false,"measurementInProgress":false}""")
        MeasurementStart.await { result.titleTextView.text.toString() == "37.2" }
        assertEquals("37.2", result.titleTextView.text.toString())
        assertEquals(View.VISIBLE, temperature.measurementResultWidget.visibility)
        assertEquals(View.GONE, temperature.takingMeasurementWidget.visibility)
    }

    /** A measurement that runs out (an expired event over SSE) ends in the screen's own failure dialog; the last reading stays. */
    @Test
    fun anExpiredResultShowsTheFailure() {
        val (temperature, watch) = temperatureScreen("48600105520", "350000000005521")
        val id = watch.id
        val result = WidgetMeasurementResultBinding.bind(temperature.measurementResultWidget.getChildAt(0))
        MeasurementStart.await { result.titleTextView.text.toString() == "36.6" }
        temperature.measureStartButton.performClick()
        MeasurementStart.await { server.commands().isNotEmpty() && temperature.takingMeasurementWidget.visibility == View.VISIBLE }

        watch.input("tracker/$id/measurement/body-temperature", """{"trackerId":$id,"expired":true,"measurementInProgress":false}""")
        val failed = RuntimeEnvironment.getApplication().getString(R.string.measurement_failed)
        fun message() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        MeasurementStart.await { failed in message() }
        assertTrue(failed in message())
        assertEquals("36.6", result.titleTextView.text.toString())
    }

    /** From the start (MeasurementStart) through the temperature widget's way, the info screen put away earlier. */
    private fun temperatureScreen(number: String, imei: String): Pair<BodyTemperatureFragmentBinding, StubTracker> {
        val (activity, watch) = MeasurementStart.opened(server, number, imei, "BODY_TEMPERATURE_MEASUREMENT", online = true,
            "doc/health-settings" to """{"bodyTemperatureMin":35.5,"bodyTemperatureMax":37.5}""",
            "doc/body-temperature-reference" to """{"lowerLimit":35.5,"upperLimit":37.5}""",
            "measurement/body-temperature" to """{"bodyTemperature":36.6,"measurementDate":"2026-12-14T09:30:00","measurementInProgress":false}""")
        // The info screen was put away earlier with "don't show again"
        UserScopes.getUserScope().get<AppPreferences>().showTemperatureInfoScreen = false

        // The temperature widget's way
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toBodyTemperatureFragment(TrackerIdHolder(watch.id))
        return BodyTemperatureFragmentBinding.bind(DashboardStart.shown<BodyTemperatureFragment>(activity).requireView()) to watch
    }
}
