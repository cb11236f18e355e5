package pl.fenlalia.gjd.network.sse

import android.app.Application
import api.ApiHostHolder
import app.server.ServerSetting
import app.sse.SseEventFactory
import app.sse.SseEventParser
import app.sse.SseNotificationHandler
import com.google.gson.Gson
import eventsource.SseEventSourceProvider
import okhttp3.OkHttpClient
import okhttp3.sse.EventSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.enums.AlertType
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.SseEventTrackerAlarmItem
import java.util.concurrent.TimeUnit

/** Issue 17 job 4: a watch's alarm that the server stand-in sends as a live event is applied to the watch and goes out for its notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SseEventConsumerTest {

    private val server = StubServer().start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun trackerAlarmIsAppliedToTheWatchAndPublishedForItsNotification() {
        ServerSetting.baseUrl = server.baseUrl()
        val account = StubAccount(server, "48600101800")
        val watch = StubTracker(server, account, "350000000001801")
        val holder = watch.localizables()
        val client = SseClient(
            SseEventSourceProvider(EventSources.createFactory(OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS).build())),
            SseEventFactory(SseEventParser(Gson())),
            ApiHostHolder().apply { apiHost = account.session },
        )
        val handler = SseNotificationHandler(client, holder, RuntimeEnvironment.getApplication())
        // As the ping service subscribes the consumer of tracker alarms
        client.eventSubject.ofType(SseEventTrackerAlarmItem::class.java).subscribe(SseEventConsumer(handler, 10))
        val notifications = handler.notificationSubject.test()
        client.connect()
        Thread.sleep(500)

        watch.input("tracker/${watch.id}/alarm", """{"type":"ALARM_SOS"}""")

        notifications.awaitCount(1)
        client.disconnect()
        assertEquals(AlertType.TRACKER_SOS, notifications.values()[0].alertType)
        assertEquals(1, holder.findGpsTrackerById(watch.id)!!.alertList.size)
    }
}
