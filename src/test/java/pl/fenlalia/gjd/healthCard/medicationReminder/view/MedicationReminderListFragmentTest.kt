package pl.fenlalia.gjd.healthCard.medicationReminder.view

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.medication.toUpdatedApi
import com.google.firebase.analytics.FirebaseAnalytics
import medicationapi.MedicationDataSource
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
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentMedicationReminderBinding
import pl.fenlalia.gjd.databinding.MedicationReminderListFragmentBinding
import pl.fenlalia.gjd.databinding.MedicationReminderListItemBinding
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.activity.MainMapStart
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Medication reminders from the program's start (DashboardStart): the health dashboard's way into the medication reminders opens
 * the reminders screen, which lists the watch's reminder.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MedicationReminderListFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theWatchsReminderIsListed() {
        val (account, watch) = DashboardStart.watch(server, "48600105200", "350000000005201", "PULSE_MEASUREMENT")
        server.markPaid("48600105200")
        val reminder = MedicationData(0, "Vitamin D", 1, "tablet", listOf(Weekdays.MONDAY), listOf(Hour(8, 0)), null, null, null, false)
        val dashboardActivity = DashboardStart.opened(account, watch)
        // The watch's reminder, saved as the app's settings screen saves one
        GlobalContext.get().get<MedicationDataSource>().saveMedicationData(TrackerId(watch.id), reminder.toUpdatedApi()).blockingAwait()

        // The medications widget's way
        DashboardStart.shown<DashboardHealthCardFragment>(dashboardActivity).navigator.toMedicationReminder(TrackerIdHolder(watch.id))
        val opened = shadowOf(dashboardActivity).nextStartedActivity
        assertEquals(MedicationReminderActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(MedicationReminderActivity::class.java, opened).setup().get()
        var names = emptyList<String>()
        for (step in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.medication_reminder_content_fragment) as NavHostFragment
            val list = (host.childFragmentManager.primaryNavigationFragment as MedicationReminderListFragment?)?.view
                ?.let { MedicationReminderListFragmentBinding.bind(it).reminderList }
            // A layout pass, as the device makes one after the list's adapter is set
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 1920)
            if (list != null && list.childCount > 0) {
                names = (0 until list.childCount).map { MedicationReminderListItemBinding.bind(list.getChildAt(it)).medicationNameText.text.toString() }
                break
            }
            Thread.sleep(20)
        }
        assertEquals(listOf("Vitamin D"), names)
        assertTrue(FirebaseAnalytics.getInstance(activity).loggedEvents.any { it.key == "medication_reminder_fragment_opened" })
    }
    /** Delete: the listed reminder opened and deleted from its menu (confirmed) is gone from the watch. */
    @Test
    fun aReminderOpenedAndDeletedIsGone() {
        val (activity, names) = theListedReminderOpened("48600105201", "350000000005202")

        shadowOf(activity).clickMenuItem(R.id.deleteButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { names().isEmpty() }
        assertEquals(emptyList<String>(), names())
    }

    /** Edit: the listed reminder opened, renamed and saved is kept under its new name. */
    @Test
    fun aReminderOpenedAndRenamedIsKept() {
        val (activity, names) = theListedReminderOpened("48600105202", "350000000005203")
        val settings = FragmentMedicationReminderBinding.bind(
            DashboardStart.shown<MedicationReminderSettingsFragment>(activity, R.id.medication_reminder_content_fragment).requireView())
        await { settings.medicineDataSection.firstTextInput.text.toString() == "Vitamin D" }

        settings.medicineDataSection.firstTextInput.setText("Vitamin C")
        settings.saveButton.performClick()
        await { names() == listOf("Vitamin C") }
        assertEquals(listOf("Vitamin C"), names())
    }

    /** On a phone whose language writes other digits, a reminder's end time still reaches the server in Latin digits. */
    @Test
    fun anEndTimeIsSentInLatinDigitsWhateverThePhonesLanguage() {
        val (account, watch) = DashboardStart.watch(server, "48600105203", "350000000005204", "PULSE_MEASUREMENT")
        MainMapStart.loggedIn(account)
        val reminders = GlobalContext.get().get<MedicationDataSource>()
        val endTime = GregorianCalendar(2030, Calendar.JANUARY, 2, 10, 30).time
        val language = Locale.getDefault()
        Locale.setDefault(Locale("ar", "EG"))
        try {
            reminders.saveMedicationData(TrackerId(watch.id), MedicationData(0, "Vitamin D", 1, "tablet", listOf(Weekdays.MONDAY),
                listOf(Hour(8, 0)), null, null, endTime, false).toUpdatedApi()).blockingAwait()
        } finally {
            Locale.setDefault(language)
        }
        assertEquals("2030-01-02T10:30:00", reminders.getAll(TrackerId(watch.id)).blockingGet().single().endTime)
    }

    /** From the start: the watch's one reminder opened from the reminders list; and the names the server keeps. */
    private fun theListedReminderOpened(number: String, imei: String): Pair<FragmentActivity, () -> List<String>> {
        val (account, watch) = DashboardStart.watch(server, number, imei, "PULSE_MEASUREMENT")
        server.markPaid(number)
        val dashboardActivity = DashboardStart.opened(account, watch)
        val reminders = GlobalContext.get().get<MedicationDataSource>()
        reminders.saveMedicationData(TrackerId(watch.id), MedicationData(0, "Vitamin D", 1, "tablet", listOf(Weekdays.MONDAY),
            listOf(Hour(8, 0)), null, null, null, false).toUpdatedApi()).blockingAwait()
        DashboardStart.shown<DashboardHealthCardFragment>(dashboardActivity).navigator.toMedicationReminder(TrackerIdHolder(watch.id))
        val activity = Robolectric.buildActivity(MedicationReminderActivity::class.java, shadowOf(dashboardActivity).nextStartedActivity).setup().get()
        val list = MedicationReminderListFragmentBinding.bind(
            DashboardStart.shown<MedicationReminderListFragment>(activity, R.id.medication_reminder_content_fragment).requireView()).reminderList
        await {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.childCount > 0
        }
        list.getChildAt(0).performClick()
        DashboardStart.shown<MedicationReminderSettingsFragment>(activity, R.id.medication_reminder_content_fragment)
        return activity to { reminders.getAll(TrackerId(watch.id)).blockingGet().map { it.name.orEmpty() } }
    }

    private fun await(condition: () -> Boolean) {
        for (step in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
