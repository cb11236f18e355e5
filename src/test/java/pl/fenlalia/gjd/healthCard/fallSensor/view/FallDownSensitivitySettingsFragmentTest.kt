package pl.fenlalia.gjd.healthCard.fallSensor.view

import android.os.Looper
import androidx.navigation.fragment.findNavController
import localizable.LocalizableProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentFallDownSensitivityInfoBinding
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings
import pl.fenlalia.gjd.healthCard.fallSensor.repository.FallDownSensitivityRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * The fall sensor from the program's start (DashboardStart): the dashboard's way into the fall sensor shows its explanation
 * first, then the watch's level; a level picked on the screen is what the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FallDownSensitivitySettingsFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun thePickedLevelIsKeptOnTheServer() {
        val (account, watch) = DashboardStart.watch(server, "48600105300", "350000000005301", "PULSE_MEASUREMENT")
        server.markPaid("48600105300")
        // What the watch reports: the sensor on, at the high level
        watch.input("tracker/${watch.id}/doc/fall-down-sensitivity", """{"enable":true,"sensitivity":"2","editable":true}""")
        val activity = DashboardStart.opened(account, watch)
        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)

        // The fall-sensor widget's way
        dashboard.navigator.toFallDownSensor(TrackerIdHolder(watch.id))
        val info = DashboardStart.shown<FallDownSensitivityInfoFragment>(activity)
        FragmentFallDownSensitivityInfoBinding.bind(info.requireView()).infoButton.performClick()
        val settings = DashboardStart.shown<FallDownSensitivitySettingsFragment>(activity)
        val buttons = settings.viewBinding
        for (step in 0 until 150) {
            if (buttons.toggleButtonGroup.checkedButtonId == buttons.fourthButton.id) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(buttons.fourthButton.id, buttons.toggleButtonGroup.checkedButtonId)

        buttons.thirdButton.performClick()
        val repository = GlobalContext.get().get<FallDownSensitivityRepository>()
        val tracker = (GlobalContext.get().get<LocalizableProvider>() as LocalizableDataHolder).getGpsTrackerById(watch.id)
        var kept: FallDownSensitivitySettings? = null
        for (step in 0 until 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            kept = repository.getCurrentFallDownSensitivitySettings(tracker).blockingGet().sensitivity
            if (kept == FallDownSensitivitySettings.LOW) break
        }
        assertEquals(FallDownSensitivitySettings.LOW, kept)
    }

    /** The explanation, ticked "don't show again", is skipped the next time the fall sensor opens. */
    @Test
    fun theExplanationTickedNotToShowAgainIsSkipped() {
        val (account, watch) = DashboardStart.watch(server, "48600105310", "350000000005311", "PULSE_MEASUREMENT")
        server.markPaid("48600105310")
        watch.input("tracker/${watch.id}/doc/fall-down-sensitivity", """{"enable":true,"sensitivity":"2","editable":true}""")
        val activity = DashboardStart.opened(account, watch)
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toFallDownSensor(TrackerIdHolder(watch.id))
        val info = FragmentFallDownSensitivityInfoBinding.bind(DashboardStart.shown<FallDownSensitivityInfoFragment>(activity).requireView())
        info.fallDownCheckBox.performClick()
        info.infoButton.performClick()
        DashboardStart.shown<FallDownSensitivitySettingsFragment>(activity).findNavController().popBackStack()

        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toFallDownSensor(TrackerIdHolder(watch.id))
        DashboardStart.shown<FallDownSensitivitySettingsFragment>(activity)
    }
}
