package pl.fenlalia.tracker.beans

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.server.communication.frames.request.LocalizableGetHistoryRequest
import pl.fenlalia.gjd.server.communication.frames.response.LocalizableGetHistoryResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.FrameServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/** Issue 10 job 8: a watch's day of history from the server stand-in (GJDPT_the), shown all or accurate positions only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryHolderTest {

    @get:Rule
    val stub = FrameServerRule()
    private val server get() = stub.server

    @Test
    fun accurateOnlyLeavesOutTheCellTowerPositions() {
        val account = StubAccount(server, "48600101030")
        val watch = StubTracker(server, account, "350000000001030")
        watch.input("tracker/${watch.id}/position", """{"lat":52.1,"lon":21.1,"timestamp":1000000,"type":"GPS"}""")
        watch.input("tracker/${watch.id}/position", """{"lat":52.2,"lon":21.2,"timestamp":2000000,"type":"GSM"}""")
        val tracker = watch.localizables().findGpsTrackerById(watch.id)!!

        val response = account.send(LocalizableGetHistoryRequest(tracker, 0, 3000000)) as LocalizableGetHistoryResponse
        @Suppress("UNCHECKED_CAST")
        val history = HistoryHolder(response.historyItems as List<LocationPoint2>)
        assertEquals(2, history.visibleLocations.size)

        history.accurateOnly = true
        assertEquals(listOf(52.1), history.visibleLocations.map { it.latitude })
    }
}
