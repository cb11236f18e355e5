package pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel

import android.app.Application
import android.os.Looper
import app.api2.PgpsMeasurementApi
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.TestKeyStore
import app.core.VariantFeatures
import app.cyclic.schedule.SelectedDaysOfWeekIntent
import app.notifications3.NetworkErrorHandler
import app.server.ServerSetting
import holders.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.repository.CyclicBloodMeasureRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays

/** Issue 13 job 3: the days and hours chosen for cyclic measurements become the watch's schedule on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyclicBloodMeasureSettingsViewModelTest {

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
    fun chosenDaysAndHoursAreKeptAsTheWatchSchedule() {
        val watch = StubTracker(server, StubAccount(server, "48600100900"), "350000000000071")
        val provider = watch.localizables()
        TestKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val errorHandler = NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app)))
        val repository = CyclicBloodMeasureRepository(watch.api(PgpsMeasurementApi::class.java))

        val screen = CyclicBloodMeasureSettingsViewModel(repository, errorHandler, provider)
        screen.initialize(TrackerId(watch.id))
        settle()
        screen.handleIntent(SelectedDaysOfWeekIntent(listOf(Weekdays.MONDAY, Weekdays.THURSDAY), listOf(Hour(8, 30))))
        settle()

        val schedule = repository.getSettings(TrackerId(watch.id)).blockingGet()
        assertEquals(listOf(Weekdays.MONDAY, Weekdays.THURSDAY), schedule.weekdays)
        assertEquals(listOf(Hour(8, 30)), schedule.hours)
    }

    private fun settle() = repeat(20) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
