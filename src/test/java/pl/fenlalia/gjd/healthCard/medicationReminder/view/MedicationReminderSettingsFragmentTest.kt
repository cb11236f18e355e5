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
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentMedicationReminderBinding
import pl.fenlalia.gjd.databinding.FragmentMedicationReminderHoursEditorBinding
import pl.fenlalia.gjd.databinding.ItemHoursEditionBinding
import pl.fenlalia.gjd.databinding.MedicationReminderListFragmentBinding
import pl.fenlalia.gjd.databinding.MedicationReminderEmptyListFragmentBinding
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.healthCard.medicationReminder.adapter.HoursEditionAdapter
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.Hour

/**
 * Medication reminders from the program's start (DashboardStart), through the dashboard's way into the medication reminders, a reminder
 * added on the settings screen (not savable without a name, its hours editor showing each time, a time removed there by its
 * remove icon) is kept on the server for the watch with the hours left, and the screen goes back to the list showing it.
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
        val shownSettings = {
            FragmentMedicationReminderBinding.bind(DashboardStart.shown<MedicationReminderSettingsFragment>(activity, R.id.medication_reminder_content_fragment).requireView())
                .also { settings -> for (step in 0 until 150) {
                    if (settings.medicineDataSection.autoCompleteInput.text.isNotEmpty()) break
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idle()
                } }
        }
        // The hours editor shows each time in a row: a time added there is seen, and a tap on the first row's remove icon
        // takes that time out
        shownSettings().selectedHoursWidget.performClick()
        val hours = FragmentMedicationReminderHoursEditorBinding.bind(
            DashboardStart.shown<MedicationReminderHoursEditorFragment>(activity, R.id.medication_reminder_content_fragment).requireView())
        hours.doneTextView.performClick()
        MainMapStart.await(activity) { hours.recyclerView.childCount == 2 }
        val kept = (hours.recyclerView.adapter as HoursEditionAdapter).hours[1]
        MainMapStart.tap(activity, ItemHoursEditionBinding.bind(hours.recyclerView.getChildAt(0)).icon)
        activity.onBackPressedDispatcher.onBackPressed()
        val settings = shownSettings()
        // The end options carry the labels their layout gives them
        assertEquals(activity.getString(R.string.number_of_doses), settings.repeatabilityOptionsSection.editTextRadioButton
            .findViewById<android.widget.TextView>(R.id.messageText)!!.text.toString())
        settings.medicineDataSection.secondTextInput.setText("2")
        assertFalse(settings.saveButton.isEnabled)
        settings.medicineDataSection.firstTextInput.setText("Vitamin D")
        settings.saveButton.performClick()

        val reminders = GlobalContext.get().get<MedicationDataSource>()
        var saved = emptyList<Pair<String?, List<Hour>>>()
        for (step in 0 until 150) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            saved = reminders.getAll(TrackerId(watch.id)).blockingGet().map { it.name to it.hours }
            if (saved.isNotEmpty()) break
        }
        assertEquals(listOf("Vitamin D" to listOf(kept)), saved)

        // Saved, the screen goes back to the list, which shows the new reminder
        val list = MedicationReminderListFragmentBinding.bind(
            DashboardStart.shown<MedicationReminderListFragment>(activity, R.id.medication_reminder_content_fragment).requireView()).reminderList
        for (step in 0 until 150) {
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, list.adapter?.itemCount)
    }
}
