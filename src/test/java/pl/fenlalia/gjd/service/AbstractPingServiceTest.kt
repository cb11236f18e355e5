package pl.fenlalia.gjd.service

import android.os.Looper
import api.ApiHostHolder
import app.core.TestKeyStore
import app.server.ServerSetting
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.communication.frames.response.PingResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import java.util.concurrent.TimeUnit

/**
 * The ping, under the manifest's Application: the ping service sends GJD_p to the server stand-in when it is
 * created and again after the interval it picks for the account (30 s for an unpaid one), each answer reaching its
 * onPingResponse, which this subclass records.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AbstractPingServiceTest {

    class RecordingPingService : AbstractPingService() {
        val answers = mutableListOf<Int>()
        override fun onPingResponse(response: PingResponse) {
            answers += response.sequence
        }
    }

    private val server = StubServer().start()
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        TestKeyStore.install()
        ServerSetting.baseUrl = server.baseUrl()
        RxJavaPlugins.setNewThreadSchedulerHandler { clock }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        server.stop()
        stopKoin()
    }

    @Test
    fun aPingIsSentAtStartAndAgainAfterTheAccountsInterval() {
        RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101710")
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session

        val service = Robolectric.buildService(RecordingPingService::class.java).create().get()
        clock.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30000L, AbstractPingService.pingIntervalMillis)
        assertEquals(listOf(1), service.answers)

        clock.advanceTimeBy(29, TimeUnit.SECONDS)
        assertEquals(listOf(1), service.answers)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(listOf(1, 2), service.answers)

        service.onDestroy()
        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        assertEquals(listOf(1, 2), service.answers)
    }
}
