package pl.fenlalia.gjd.healthCard.bloodSaturation.view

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
 * Blood oxygen info from the program's start (DashboardStart): the first way into the blood oxygen opens its info screen;
 * "don't show again" and closing it lead back to the SpO2 screen, and the info screen stays put away.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BloodSaturationInfoFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theInfoScreenOpensFirstAndStaysAwayOnceDismissed() {
        val (activity, watch) = MeasurementStart.opened(server, "48600105800", "350000000005801", "BLOOD_OXYGEN_MEASUREMENT", online = false)
        val preferences = UserScopes.getUserScope().get<AppPreferences>()

        // The SpO2 widget's way
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toBloodSaturationFragment(TrackerIdHolder(watch.id))
        MeasurementStart.dismissForGood(DashboardStart.shown<BloodSaturationInfoFragment>(activity),
            activity.getString(R.string.saturation_info_close_button))

        DashboardStart.shown<BloodSaturationFragment>(activity)
        assertEquals(false, preferences.showSaturationInfoScreen)
    }
}
