package pl.fenlalia.gjd.healthCard.alertSettings.viewModel

import android.app.Application
import android.os.Looper
import alertsettings.AlertSaveState
import app.alerts.SaveAlertSettingsIntent
import app.alerts.ZendaRaAlertSettingsViewState
import app.health.TorlaRiaSettingsData
import app.server.ServerSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.healthCard.dashboard.repository.healthCardRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker

/** Issue 12 job 13: the alert thresholds screen shows the tracker's limits and keeps the ones set on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthDataAlertSettingsViewModelTest {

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
    fun limitsSetOnTheScreenAreSavedAndShownWhenItOpensAgain() {
        val watch = StubTracker(server, StubAccount(server, "48600100600"), "350000000000041")
        watch.input("tracker/${watch.id}/doc/health-settings", """{"pulseMin":50,"pulseMax":110,"pulseNotification":true,
            "systolicBloodPressureMin":90,"systolicBloodPressureMax":140,"bloodOxygenMin":95,"bodyTemperatureMax":37.5}""")
        val provider = watch.localizables()
        val repository = healthCardRepository(watch)

        val screen = HealthDataAlertSettingsViewModel(watch.id, provider, repository)
        assertEquals(listOf(50, 110, 140), shown(screen).run { listOf(pulseMin, pulseMax, systolicMax) })
        assertEquals(true, shown(screen).isPulseNotificationsEnabled)
        screen.saveAlertSettings(SaveAlertSettingsIntent(
            TorlaRiaSettingsData(true, 90, 150, 60, 95, false, 45, 120, true, 93, false, 38.0)))
        repeat(100) {
            if (screen.alertSaveState.value == AlertSaveState) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(AlertSaveState, screen.alertSaveState.value)

        val reopened = shown(HealthDataAlertSettingsViewModel(watch.id, provider, repository))
        assertEquals(listOf(45, 120, 150, 93), listOf(reopened.pulseMin, reopened.pulseMax, reopened.systolicMax, reopened.bloodOxygenMin))
        assertEquals(false, reopened.isPulseNotificationsEnabled)
    }

    private fun shown(viewModel: HealthDataAlertSettingsViewModel): TorlaRiaSettingsData {
        repeat(100) {
            (viewModel.viewState.value as? ZendaRaAlertSettingsViewState)?.alertData?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        error("no thresholds shown: ${viewModel.viewState.value}")
    }
}
