package pl.fenlalia.gjd.healthCard.calibration.view

import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import app.dialogs3.PushPopupObserver
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessInitBinding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessInstructionsBinding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep1Binding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep2Binding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep3Binding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep4Binding
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.notification.domain.PushPopupButtonView
import pl.fenlalia.gjd.notification.domain.PushWithPopupData
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.utils.ActionButtonType
import pl.fenlalia.tracker.beans.GpsTracker

/**
 * Calibration from the program's start (DashboardStart), from the health dashboard's calibration widget through the
 * wizard's steps, the cuff's reference values entered on the third step reach the server as the watch's calibration;
 * the same steps in the calibration screen that a "calibration" link opens from the main map for the watch it names.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CalibrationProcessWizardTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theWizardSendsTheEnteredReferenceValues() {
        val (account, watch) = DashboardStart.watch(server, "48600105100", "350000000005101", "BLOOD_PRESSURE_MEASUREMENT")
        server.markPaid("48600105100")
        val activity = DashboardStart.opened(account, watch)

        DashboardStart.shown<DashboardHealthCardFragment>(activity).viewBinding.dashboardCalibration.performClick()
        assertEquals(listOf(124, 79), calibrated(activity, R.id.healthCardNavHolder, watch))
    }

    @Test
    fun aCalibrationLinkOpensTheNamedWatchsCalibration() {
        val (account, watch) = DashboardStart.watch(server, "48600105102", "350000000005102", "BLOOD_PRESSURE_MEASUREMENT")
        server.markPaid("48600105102")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable is GpsTracker }
        val popup = PushPopupObserver(GlobalContext.get().get(), GlobalContext.get().get())
        popup.createAndShowDialog(map, PushWithPopupData(null, null, null, "<p>News</p>", false, null, listOf(PushPopupButtonView(
            "Calibrate", "https://gjd.example/calibration?trackerId=${watch.id}", ActionButtonType.DEEPLINK, null))))
        popup.viewBinding.layout.children.single().performClick()

        val activity = Robolectric.buildActivity(CalibrationProcessActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        assertEquals(listOf(124, 79), calibrated(activity, R.id.calibration_process_nav_host_fragment, watch))
    }

    /** Goes through the wizard's steps in [hostId] of [activity] and gives the cuff's values the server got for [watch]. */
    private fun calibrated(activity: FragmentActivity, hostId: Int, watch: StubTracker): List<Int> {
        ZendaRaCalibrationProcessInitBinding.bind(DashboardStart.shown<CalibrationProcessInitFragment>(activity, hostId).requireView())
            .zendaRaInitButton.performClick()
        ZendaRaCalibrationProcessInstructionsBinding.bind(DashboardStart.shown<CalibrationProcessInstructionsFragment>(activity, hostId).requireView())
            .zendaRaInstructionsButton.performClick()
        ZendaRaCalibrationProcessStep1Binding.bind(DashboardStart.shown<CalibrationProcessFirstStepFragment>(activity, hostId).requireView())
            .zendaRaStep1Button.performClick()
        ZendaRaCalibrationProcessStep2Binding.bind(DashboardStart.shown<CalibrationProcessSecondStepFragment>(activity, hostId).requireView())
            .zendaRaStep2Button.performClick()
        with(ZendaRaCalibrationProcessStep3Binding.bind(DashboardStart.shown<CalibrationProcessThirdStepFragment>(activity, hostId).requireView())) {
            calibrationStep3NpwVersionNumber.value = 124
            calibrationStep3TvVersionNumber.value = 79
            assertEquals(true, calibrationStep3SubmitButton.isEnabled)
            val top = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
            assertTrue("Next stands below both values", listOf(calibrationStep3NpwVersionNumber, calibrationStep3TvVersionNumber)
                .all { top(calibrationStep3SubmitButton) > top(it) + it.height })
            calibrationStep3SubmitButton.performClick()
        }
        ZendaRaCalibrationProcessStep4Binding.bind(DashboardStart.shown<CalibrationProcessFourthStepFragment>(activity, hostId).requireView())
            .calibrationStep4SubmitButton.performClick()
        DashboardStart.shown<CalibrationProcessFinalStepFragment>(activity, hostId)

        var sent = ""
        for (step in 0 until 100) {
            sent = watch.read("api/tracker/${watch.id}/health/calibrate/blood-pressure")
            if (sent.contains("systolicPressure")) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val values = JsonParser.parseString(sent).asJsonObject
        return listOf(values["systolicPressure"].asInt, values["diastolicPressure"].asInt)
    }
}
