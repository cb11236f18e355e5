package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.core.AppPreferences
import app.di4.UserScopes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Issue 13 job 1 from the program's start (DashboardStart): the first way into the blood oxygen opens its info screen;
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
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600105800")
        server.markPaid("48600105800")
        val watch = StubTracker(server, account, "350000000005801").apply {
            input("device", """{"imei":"350000000005801","functionalities":["PULSE_MEASUREMENT","BLOOD_OXYGEN_MEASUREMENT"]}""")
        }
        val id = watch.id
        val activity = DashboardStart.opened(account, watch)
        val preferences = UserScopes.getUserScope().get<AppPreferences>()

        // The SpO2 widget's way
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toBloodSaturationFragment(TrackerIdHolder(id))
        val info = DashboardStart.shown<BloodSaturationInfoFragment>(activity)
        val infoScreen = (info.requireView() as ViewGroup).getChildAt(0) as RootForTest
        fun click(node: (SemanticsNode) -> Boolean) {
            shadowOf(Looper.getMainLooper()).idle()
            infoScreen.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first(node)
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // "Don't show again", then the close button
        click { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        click { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == app.getString(R.string.saturation_info_close_button) }

        DashboardStart.shown<BloodSaturationFragment>(activity)
        assertEquals(false, preferences.showSaturationInfoScreen)
    }
}
