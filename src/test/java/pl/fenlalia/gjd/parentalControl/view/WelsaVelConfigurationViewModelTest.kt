package pl.fenlalia.gjd.parentalControl.view

import android.app.Application
import android.os.Looper
import app.chart2.WelsaVelDataStore
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.VariantFeatures
import app.dortera.ChangeCategoryStateIntent
import app.notifications3.NetworkErrorHandler
import holders.AppComponent
import logging.StopHateEventsLogger
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import parentalcontrol.HateSpeechApi
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import pl.fenlalia.gjd.parentalControl.utils.WelsaVelEventsDataHolder
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/** Issue 14 job 12 (Stop Hate): a category switched on in the settings reaches the server, then the events list reloads. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WelsaVelConfigurationViewModelTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun categoryIsMonitored() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101431")
        val childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        val api = StubTracker(server, account, "350000000000431").api(HateSpeechApi::class.java, "https://parental.example/")
        val repository = WelsaVelRepository(api, WelsaVelDataStore())
        val events = WelsaVelEventsDataHolder(repository)
        val reloads = events.eventsSubject.test()
        val settings = WelsaVelConfigurationViewModel(repository, events, StopHateEventsLogger(),
            NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app))))
        settings.currentId = childId

        settings.handleIntent(ChangeCategoryStateIntent(true, "insults", "insults"))
        repeat(250) {
            if (reloads.valueCount() > 0) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("hate-speech-category $childId insults true"), server.commands().filter { it.startsWith("hate-speech") })
        assertEquals(1, reloads.valueCount())
    }
}
