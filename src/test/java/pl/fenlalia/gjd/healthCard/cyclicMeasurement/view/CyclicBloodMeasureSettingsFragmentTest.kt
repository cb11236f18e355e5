package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentCyclicMeasurementScheduleBinding
import pl.fenlalia.gjd.databinding.FragmentEnableHolterModeCyclicBloodMeasureBinding
import pl.fenlalia.gjd.databinding.FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding
import pl.fenlalia.gjd.databinding.FragmentSettingsCyclicBloodMeasureBinding
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.repository.CyclicBloodMeasureRepository
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings

/**
 * Cyclic measurements from the program's start (DashboardStart): the dashboard's way into the cyclic measurements opens
 * the info popup first; past it the watch's schedule is shown, and the reminder switched off is kept on the server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CyclicBloodMeasureSettingsFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theWatchsScheduleIsShownAndTheReminderSwitchedOffIsKept() {
        val (account, watch) = DashboardStart.watch(server, "48600105900", "350000000005901", "PULSE_MEASUREMENT", "BLOOD_PRESSURE_MEASUREMENT")
        server.markPaid("48600105900")
        // The watch's schedule: Mondays and Thursdays at 8:30, with reminders
        watch.input("tracker/${watch.id}/doc/measurement-schedule", """{"hours":["8:30"],"weekdays":["MONDAY","THURSDAY"],
            "enableReminderNotifications":true,"enableBloodPressureAndPulseMeasurement":true}""")
        val activity = DashboardStart.opened(account, watch)

        // The cyclic-measurements widget's way
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toCyclicMeasurements(TrackerIdHolder(watch.id))
        click(DashboardStart.shown<InfoCyclicBloodMeasureFragment>(activity), activity.getString(R.string.next))

        val settings = FragmentSettingsCyclicBloodMeasureBinding.bind(
            DashboardStart.shown<CyclicBloodMeasureSettingsFragment>(activity).requireView())
        for (step in 0 until 150) {
            if (settings.weelHoursWeekend.isChecked) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(true, true), listOf(settings.cyclicBloodMeasurement.isChecked, settings.weelHoursWeekend.isChecked))

        settings.weelHoursWeekend.isChecked = false
        val schedule = GlobalContext.get().get<CyclicBloodMeasureRepository>()
        var kept: Boolean? = true
        for (step in 0 until 150) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            kept = schedule.getSettings(TrackerId(watch.id)).blockingGet().enableReminderNotifications
            if (kept == false) break
        }
        assertEquals(false, kept)
    }

    /** Days and Holter mode: the days row offers every day, then Holter mode; both are kept on the server. */
    @Test
    fun everyDayThenHolterModeAreKept() {
        val (activity, settings, kept) = settingsOfAScheduledWatch("48600105902", "350000000005903")

        settings.measurementHoursConstraintLayout.performClick()
        val days = FragmentCyclicMeasurementScheduleBinding.bind(
            DashboardStart.shown<CyclicMeasurementScheduleFragment>(activity).requireView())
        await { days.cyclicMeasurementScheduleRadioSpecificDays.isChecked }
        days.cyclicMeasurementScheduleRadioEveryDay.performClick()
        await { kept().weekdays?.size == 7 }
        assertEquals(listOf("8:30"), kept().hours?.map { "${it.hour}:${it.minute}" })

        days.cyclicMeasurementScheduleRadioManually.performClick()
        FragmentEnableHolterModeCyclicBloodMeasureBinding.bind(
            DashboardStart.shown<EnableHolterModeCyclicBloodMeasureFragment>(activity).requireView()).primaryButton.performClick()
        await { kept().isEnableHolter }
        DashboardStart.shown<CyclicMeasurementScheduleFragment>(activity)
    }

    /** Hours: an hour added on the hours screen (the picker opens at 12:00) is kept with the watch's own. */
    @Test
    fun anHourAddedIsKept() {
        val (activity, settings, kept) = settingsOfAScheduledWatch("48600105903", "350000000005904")

        settings.measurementReminderWidget.performClick()
        FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding.bind(
            DashboardStart.shown<SelectionMeasurementHoursCyclicMeasureFragment>(activity).requireView()).hoursTextView.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { kept().hours?.size == 2 }
        assertEquals(listOf("8:30", "12:0"), kept().hours?.map { "${it.hour}:${it.minute}" })
        assertEquals(2, kept().weekdays?.size)
    }

    /** Measurements: on a watch that measures the temperature, its box ticked is kept on the server. */
    @Test
    fun theTemperatureTickedIsKept() {
        val (_, settings, kept) = settingsOfAScheduledWatch("48600105904", "350000000005905", "BODY_TEMPERATURE_MEASUREMENT")

        settings.materialCheckBoxSound.performClick()
        await { kept().enableTemperatureMeasurement == true }
    }

    /** The settings screen of a watch scheduled on Mondays and Thursdays at 8:30, from the start; and the schedule kept. */
    private fun settingsOfAScheduledWatch(number: String, imei: String, vararg functions: String):
            Triple<FragmentActivity, FragmentSettingsCyclicBloodMeasureBinding, () -> CyclicBloodMeasurementsSettings> {
        val (account, watch) = DashboardStart.watch(server, number, imei, "PULSE_MEASUREMENT", "BLOOD_PRESSURE_MEASUREMENT", *functions)
        server.markPaid(number)
        watch.input("tracker/${watch.id}/doc/measurement-schedule", """{"hours":["8:30"],"weekdays":["MONDAY","THURSDAY"],
            "enableReminderNotifications":true,"enableBloodPressureAndPulseMeasurement":true}""")
        val activity = DashboardStart.opened(account, watch)
        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toCyclicMeasurements(TrackerIdHolder(watch.id))
        click(DashboardStart.shown<InfoCyclicBloodMeasureFragment>(activity), activity.getString(R.string.next))
        val settings = FragmentSettingsCyclicBloodMeasureBinding.bind(
            DashboardStart.shown<CyclicBloodMeasureSettingsFragment>(activity).requireView())
        await { settings.weelHoursWeekend.isChecked }
        val schedule = GlobalContext.get().get<CyclicBloodMeasureRepository>()
        return Triple(activity, settings) { schedule.getSettings(TrackerId(watch.id)).blockingGet() }
    }

    private fun await(condition: () -> Boolean) {
        for (step in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** The info: the popup's "about the measurements" shows the blood pressure's info first; its three tabs read whole on a 360 dp wide screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePopupLeadsToTheMeasurementsInfo() {
        val (account, watch) = DashboardStart.watch(server, "48600105901", "350000000005902", "PULSE_MEASUREMENT", "BLOOD_PRESSURE_MEASUREMENT")
        server.markPaid("48600105901")
        val activity = DashboardStart.opened(account, watch)

        DashboardStart.shown<DashboardHealthCardFragment>(activity).navigator.toCyclicMeasurements(TrackerIdHolder(watch.id))
        click(DashboardStart.shown<InfoCyclicBloodMeasureFragment>(activity), activity.getString(R.string.infoScreenMoreInfo))
        val info = DashboardStart.shown<MeasurementsInfoFragment>(activity).viewBinding
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is BloodPressureInfoFragment)
        for (tab in listOf(info.buttonFer, info.buttonIwr, info.buttonTpi)) {
            assertEquals(tab.text.length, tab.layout.getLineEnd(tab.layout.lineCount - 1))
            assertEquals(tab.text.toString(), 0, (0 until tab.layout.lineCount).sumOf { tab.layout.getEllipsisCount(it) })
        }
    }

    /** Clicks the Compose button with the given text on the fragment's screen. */
    private fun click(fragment: Fragment, text: String) {
        val screen = (fragment.requireView() as ViewGroup).getChildAt(0) as RootForTest
        shadowOf(Looper.getMainLooper()).idle()
        screen.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
