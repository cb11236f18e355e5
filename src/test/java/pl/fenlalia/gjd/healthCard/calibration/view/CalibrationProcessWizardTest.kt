package pl.fenlalia.gjd.healthCard.calibration.view

import android.os.Looper
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessInitBinding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessInstructionsBinding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep1Binding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep2Binding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep3Binding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep4Binding
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart

/**
 * Calibration from the program's start (DashboardStart), from the health dashboard's calibration widget through the
 * wizard's steps, the cuff's reference values entered on the third step reach the server as the watch's calibration.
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
        ZendaRaCalibrationProcessInitBinding.bind(DashboardStart.shown<CalibrationProcessInitFragment>(activity).requireView())
            .zendaRaInitButton.performClick()
        ZendaRaCalibrationProcessInstructionsBinding.bind(DashboardStart.shown<CalibrationProcessInstructionsFragment>(activity).requireView())
            .zendaRaInstructionsButton.performClick()
        ZendaRaCalibrationProcessStep1Binding.bind(DashboardStart.shown<CalibrationProcessFirstStepFragment>(activity).requireView())
            .zendaRaStep1Button.performClick()
        ZendaRaCalibrationProcessStep2Binding.bind(DashboardStart.shown<CalibrationProcessSecondStepFragment>(activity).requireView())
            .zendaRaStep2Button.performClick()
        with(ZendaRaCalibrationProcessStep3Binding.bind(DashboardStart.shown<CalibrationProcessThirdStepFragment>(activity).requireView())) {
            calibrationStep3NpwVersionNumber.value = 124
            calibrationStep3TvVersionNumber.value = 79
            assertEquals(true, calibrationStep3SubmitButton.isEnabled)
            calibrationStep3SubmitButton.performClick()
        }
        ZendaRaCalibrationProcessStep4Binding.bind(DashboardStart.shown<CalibrationProcessFourthStepFragment>(activity).requireView())
            .calibrationStep4SubmitButton.performClick()
        DashboardStart.shown<CalibrationProcessFinalStepFragment>(activity)

        var sent = ""
        for (step in 0 until 100) {
            sent = watch.read("api/tracker/${watch.id}/health/calibrate/blood-pressure")
            if (sent.contains("systolicPressure")) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val values = JsonParser.parseString(sent).asJsonObject
        assertEquals(listOf(124, 79), listOf(values["systolicPressure"].asInt, values["diastolicPressure"].asInt))
    }
}
