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
import medicationreminder.MedicationReminderListLoadedViewState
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
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.UpdatedMedicationDataApi
import pl.fenlalia.gjd.healthCard.medicationReminder.repository.MedicationReminderApiRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays

/** Issue 13 job 5: the list screen shows the medication reminders the server holds for the watch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedicationReminderListViewModelTest {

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
    fun savedReminderIsListedForTheWatch() {
        val watch = StubTracker(server, StubAccount(server, "48600101000"), "350000000000081")
        val provider = watch.localizables()
        val api = watch.api(MedicationDataSource::class.java)
        api.saveMedicationData(TrackerId(watch.id), UpdatedMedicationDataApi(name = "Vitamin D", dose = 1, unit = "tablet",
            daysOfWeek = listOf(Weekdays.MONDAY), hours = listOf(Hour(8, 0)))).blockingAwait()
        TestKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val errorHandler = NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app)))
        // The activity publishes the tracker it was opened for before its screens load.
        val data = MedicationDataRepository().apply { trackerIdHolderSubject.onNext(TrackerIdHolder(watch.id)) }

        val screen = MedicationReminderListViewModel(MedicationReminderApiRepository(api), errorHandler, data, provider)
        screen.initialize(TrackerId(watch.id))

        val reminder = loaded(screen).remindersList.single()
        assertEquals("Vitamin D", reminder.name)
        assertEquals(listOf(Hour(8, 0)), reminder.hours)
        assertEquals(listOf(Weekdays.MONDAY), reminder.daysOfWeek)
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
