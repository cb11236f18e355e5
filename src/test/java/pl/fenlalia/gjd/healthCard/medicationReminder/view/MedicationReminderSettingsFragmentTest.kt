package pl.fenlalia.gjd.healthCard.medicationReminder.view

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import api.ApiHostHolder
import app.core.NewFeatureInfoHelper
import app.dialogs3.ContactUhDialog
import app.dialogs3.MinutesInfoDialog
import app.zones.ZoneBundleFactory
import localizable.LocalizableProvider
import medicationapi.MedicationDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentMedicationReminderBinding
import pl.fenlalia.gjd.databinding.MedicationReminderEmptyListFragmentBinding
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import settings.CacheWrapper

/**
 * Issue 13 job 5 under the manifest's Application: from the dashboard's way into the medication reminders, a reminder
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
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600105400")
        server.markPaid("48600105400")
        val watch = StubTracker(server, account, "350000000005401").apply {
            input("device", """{"imei":"350000000005401","functionalities":["PULSE_MEASUREMENT"]}""")
            // The units the server offers; the account is the stand-in's first record (id 100)
            input("member/100/doc/medication-unit-types", """["tablet","drop"]""")
        }
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        GlobalContext.get().get<CacheWrapper>().cache = account.session
        // What addZoneModule and AppDialogsModule (still in src/pending) bind
        loadKoinModules(module {
            single { ZonesApiRepository(get(), get()) }
            single { ZoneBundleFactory(get()) }
            single { MinutesInfoViewManager(get(), get(), MinutesInfoDialog, ContactUhDialog) }
            single<NewFeatureInfoHelper> {
                object : NewFeatureInfoHelper {
                    override fun createDialog(activity: AppCompatActivity, lifecycle: Lifecycle, intent: Intent): Dialog =
                        throw UnsupportedOperationException()
                }
            }
        })
        val localizables = GlobalContext.get().get<LocalizableProvider>() as LocalizableDataHolder
        localizables.localizableRepository.synchronizeAllLocalizables().blockingAwait()
        localizables.localizableRepository.allLocalizablesStateChanges().take(1).subscribe()
        localizables.localizableRepository.publishTrackers()
        for (step in 0 until 250) {
            if (localizables.getUnsharedGpsTrackers().any { it.trackerFunctions.isNotEmpty() }) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val screen = Intent(app, DashboardHealthCardActivity::class.java)
            .putExtra("selectedLocalizableIdHolder", TrackerIdHolder(watch.id))
        val dashboardActivity = Robolectric.buildActivity(DashboardHealthCardActivity::class.java, screen).setup().get()
        val dashboardHost = dashboardActivity.supportFragmentManager.findFragmentById(R.id.healthCardNavHolder) as NavHostFragment
        shown<DashboardHealthCardFragment>(dashboardHost).navigator.toMedicationReminder(TrackerIdHolder(watch.id))
        val opened = shadowOf(dashboardActivity).nextStartedActivity
        val activity = Robolectric.buildActivity(MedicationReminderActivity::class.java, opened).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.medication_reminder_content_fragment) as NavHostFragment

        // No reminder yet: the empty list's add button
        val empty = shown<MedicationReminderEmptyListFragment>(host)
        MedicationReminderEmptyListFragmentBinding.bind(empty.requireView()).reminderAddButton.performClick()
        val settings = FragmentMedicationReminderBinding.bind(shown<MedicationReminderSettingsFragment>(host).requireView())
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

    private inline fun <reified T : Fragment> shown(host: NavHostFragment): T {
        for (step in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = host.childFragmentManager.primaryNavigationFragment
            if (fragment is T && fragment.view != null) return fragment
            Thread.sleep(20)
        }
        error("not shown: ${T::class.java.simpleName}, on screen: ${host.childFragmentManager.primaryNavigationFragment}")
    }
}
