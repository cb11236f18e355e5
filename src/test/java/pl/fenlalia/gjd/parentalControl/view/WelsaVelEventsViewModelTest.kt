package pl.fenlalia.gjd.parentalControl.view

import android.app.Application
import android.os.Looper
import app.chart2.WelsaVelDataStore
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.VariantFeatures
import app.dortera.EventsLoadedViewState2
import app.notifications3.NetworkErrorHandler
import holders.AppComponent
import logging.StopHateEventsLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parentalcontrol.HateSpeechApi
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import pl.fenlalia.gjd.parentalControl.utils.WelsaVelEventsDataHolder
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/** Issue 14 job 12 (Stop Hate): the events page loads the week's detected events per category from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelsaVelEventsViewModelTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun weekEventsAreListed() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101432")
        val childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/hate-speech-events")
            .post("""[{"categoryId":"insults","count":2}]""".toRequestBody()).build()).execute().close()
        val repository = WelsaVelRepository(StubTracker(server, account, "350000000000432")
            .api(HateSpeechApi::class.java, "https://parental.example/"), WelsaVelDataStore())
        val events = WelsaVelEventsDataHolder(repository)
        val page = WelsaVelEventsViewModel(repository.welsaVelDataProvider, events, events, StopHateEventsLogger(),
            NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app))))
        events.eventsSubject.subscribe(WelsaVelEventsViewModel.ObserveOnCategoryDataChanged(page))
        page.currentId = childId

        page.downloadWelsaVelEvents()
        repeat(250) {
            if (page.viewState.value!!.eventsListViewState is EventsLoadedViewState2) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val list = page.viewState.value!!.eventsListViewState as EventsLoadedViewState2
        assertEquals(listOf("insults" to 2), list.eventsList.map { it.eventId to it.eventsCount })
    }
}
