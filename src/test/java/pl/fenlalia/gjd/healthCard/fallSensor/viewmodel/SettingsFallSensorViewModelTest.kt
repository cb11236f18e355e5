package pl.fenlalia.gjd.healthCard.fallSensor.viewmodel

import android.app.Application
import android.os.Looper
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.TestKeyStore
import app.core.VariantFeatures
import app.notifications3.NetworkErrorHandler
import app.pelbedex.EditableFallSensorSettingsViewState
import app.pelbedex.SetSensitizeFallSensorIntent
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
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings
import pl.fenlalia.gjd.healthCard.fallSensor.repository.FallDownSensitivityRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import valreLor.ValreLor

/** Issue 13 job 4: the fall sensor's sensitivity is read from the server and a new level chosen on the screen is kept there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFallSensorViewModelTest {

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
    fun chosenSensitivityIsSavedOnTheServerAndShownWhenTheScreenOpensAgain() {
        val watch = StubTracker(server, StubAccount(server, "48600100500"), "350000000000031")
        val id = watch.id
        // What the watch reports: the sensor on, at the high level
        watch.input("tracker/$id/doc/fall-down-sensitivity", """{"enable":true,"sensitivity":"2","editable":true}""")
        val provider = watch.localizables()
        TestKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val errorHandler = NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app)))
        val repository = FallDownSensitivityRepository(watch.api(ValreLor::class.java))

        val screen = SettingsFallSensorViewModel(repository, errorHandler, provider)
        screen.initialize(id)
        assertEquals(FallDownSensitivitySettings.HIGH, shown(screen).fallDownSensitivitySettings)
        screen.publish(SetSensitizeFallSensorIntent(FallDownSensitivitySettings.LOW))
        settle()

        val reopened = SettingsFallSensorViewModel(repository, errorHandler, provider)
        reopened.initialize(id)
        assertEquals(FallDownSensitivitySettings.LOW, shown(reopened).fallDownSensitivitySettings)
    }

    private fun settle() = repeat(20) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(viewModel: SettingsFallSensorViewModel): EditableFallSensorSettingsViewState {
        repeat(100) {
            (viewModel.viewState.value?.screenViewState as? EditableFallSensorSettingsViewState)?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        error("no editable state: ${viewModel.viewState.value}")
    }
}
