package pl.fenlalia.gjd.healthCard.temperature.view

import app.core.AppPreferences
import app.di4.UserScopes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.healthCard.MeasurementStart
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * Body temperature info from the program's start (DashboardStart): the first way into the body temperature opens its info screen;
 * "don't show again" and closing it lead back to the temperature, and the info screen stays put away.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BodyTemperatureInfoFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theInfoScreenOpensFirstAndStaysAwayOnceDismissed() {
        val (activity, watch) = MeasurementStart.opened(server, "48600105700", "350000000005701", "BODY_TEMPERATURE_MEASUREMENT", online = false)
        val preferences = UserScopes.getUserScope().get<AppPreferences>()

        // The temperature widget's way
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toBodyTemperatureFragment(TrackerIdHolder(watch.id))
        MeasurementStart.dismissForGood(DashboardStart.shown<BodyTemperatureInfoFragment>(activity),
            activity.getString(R.string.temperature_info_close_button))

        DashboardStart.shown<BodyTemperatureFragment>(activity)
        assertEquals(false, preferences.showTemperatureInfoScreen)
    }
}
