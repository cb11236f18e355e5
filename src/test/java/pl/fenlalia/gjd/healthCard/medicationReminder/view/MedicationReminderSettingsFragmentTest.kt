package pl.fenlalia.gjd.healthCard.medicationReminder.view

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import medicationapi.MedicationDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentMedicationReminderBinding
import pl.fenlalia.gjd.databinding.MedicationReminderEmptyListFragmentBinding
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * Issue 13 job 5 from the program's start (DashboardStart), through the dashboard's way into the medication reminders, a reminder
 * added on the settings screen (not savable without a name) is kept on the server for the watch.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MedicationReminderSettingsFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun aReminderAddedOnTheScreenIsKeptForTheWatch() {
        val (account, watch) = DashboardStart.watch(server, "48600105400", "350000000005401", "PULSE_MEASUREMENT")
        server.markPaid("48600105400")
        // The units the server offers; the account is the stand-in's first record (id 100)
        watch.input("member/100/doc/medication-unit-types", """["tablet","drop"]""")
        val dashboardActivity = DashboardStart.opened(account, watch)
        DashboardStart.shown<DashboardHealthCardFragment>(dashboardActivity).navigator.toMedicationReminder(TrackerIdHolder(watch.id))
        val opened = shadowOf(dashboardActivity).nextStartedActivity
        val activity = Robolectric.buildActivity(MedicationReminderActivity::class.java, opened).setup().get()

        // No reminder yet: the empty list's add button
        val empty = DashboardStart.shown<MedicationReminderEmptyListFragment>(activity, R.id.medication_reminder_content_fragment)
        MedicationReminderEmptyListFragmentBinding.bind(empty.requireView()).reminderAddButton.performClick()
        val settings = FragmentMedicationReminderBinding.bind(DashboardStart.shown<MedicationReminderSettingsFragment>(activity, R.id.medication_reminder_content_fragment).requireView())
        for (step in 0 until 150) {
            if (settings.medicineDataSection.autoCompleteInput.text.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        settings.medicineDataSection.secondTextInput.setText("2")
        assertFalse(settings.saveButton.isEnabled)
        settings.medicineDataSection.firstTextInput.setText("Vitamin D")
        settings.saveButton.performClick()

        val reminders = GlobalContext.get().get<MedicationDataSource>()
        var saved = emptyList<String?>()
        for (step in 0 until 150) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            saved = reminders.getAll(TrackerId(watch.id)).blockingGet().map { it.name }
            if (saved.isNotEmpty()) break
        }
        assertEquals(listOf("Vitamin D"), saved)
    }
}
