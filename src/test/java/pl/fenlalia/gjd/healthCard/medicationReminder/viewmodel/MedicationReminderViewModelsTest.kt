package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import android.app.Application
import android.os.Looper
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.TestKeyStore
import app.core.VariantFeatures
import app.notifications3.NetworkErrorHandler
import app.server.ServerSetting
import holders.AppComponent
import medicationapi.MedicationDataSource
import medicationdata.MedicationDataRepository
import medicationreminder.MedicationReminderDoneEvent
import medicationreminder.MedicationReminderListEmptyState
import medicationreminder.MedicationReminderListLoadedViewState
import medicationreminder.RemoveMedicationReminderIntent
import medicationreminder.SaveMedicationReminderIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import pl.fenlalia.gjd.healthCard.medicationReminder.repository.MedicationReminderApiRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays

/** Issue 13 job 5: a reminder added on the settings screen is listed for the watch, and once deleted the list is empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedicationReminderViewModelsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun addedReminderIsListedForTheWatchUntilDeleted() {
        val watch = StubTracker(server, StubAccount(server, "48600101000"), "350000000000081")
        val provider = watch.localizables()
        val repository = MedicationReminderApiRepository(watch.api(MedicationDataSource::class.java))
        TestKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val errorHandler = NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app)))
        // The activity publishes the tracker it was opened for before its screens load.
        val data = MedicationDataRepository().apply { trackerIdHolderSubject.onNext(TrackerIdHolder(watch.id)) }

        val added = MedicationData(0, "Vitamin D", 1, "tablet", listOf(Weekdays.MONDAY), listOf(Hour(8, 0)), null, null, null, false)
        val adding = MedicationReminderSettingsViewModel(null, repository, errorHandler, data)
        adding.handleIntent(SaveMedicationReminderIntent(added))
        settle()
        assertEquals(MedicationReminderDoneEvent, adding.uiEvents.value)

        val list = MedicationReminderListViewModel(repository, errorHandler, data, provider)
        list.initialize(TrackerId(watch.id))
        val reminder = loaded(list).remindersList.single()
        assertEquals(added.copy(id = reminder.id), reminder)

        MedicationReminderSettingsViewModel(reminder, repository, errorHandler, data).handleIntent(RemoveMedicationReminderIntent(reminder.id))
        settle()
        val reopened = MedicationReminderListViewModel(repository, errorHandler, data, provider)
        reopened.initialize(TrackerId(watch.id))
        settle()
        assertEquals(MedicationReminderListEmptyState, reopened.uiEvents.value)
    }

    private fun settle() = repeat(20) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun loaded(viewModel: MedicationReminderListViewModel): MedicationReminderListLoadedViewState {
        repeat(100) {
            (viewModel.viewState.value?.screenViewState as? MedicationReminderListLoadedViewState)?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        error("no list: ${viewModel.viewState.value}")
    }
}
