package pl.fenlalia.gjd.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import alert.AlertNotificationReceiver
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.enums.AlertType
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.network.sse.SseNotificationItem
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * The ping and the event stream, under the manifest's Application, logged in against the server stand-in: the ping service
 * that the main map's resume starts applies GJD_p's answer (the watch's alert switches, the tokens), and shows the
 * watch's alarm that comes on the live event stream on the screen and in the notification bar, and pings more often once
 * the account's new access level comes on the stream. One test: the service
 * keeps what it injects in static fields, so a second service in the same test JVM would hold the first test's Koin.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GJDPingServiceTest {

    @get:Rule
    val stub = StubServerRule()

    private val clock = TestScheduler()

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun thePingAnswerIsAppliedAndAWatchsAlarmReachesTheScreenAndTheNotificationBar() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's start-up provider, which a device creates as the process starts (Robolectric only on demand)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "pl.fenlalia.gjd.androidx-startup")
        val account = StubAccount(stub.server, "48600101720")
        val watch = StubTracker(stub.server, account, "350000000001720")
        val map = MainMapStart.loggedIn(account)
        // Bought after the login: the ping brings the account's count
        stub.server.addSmsTokens(account.msisdn, 7)
        // The main map's resume starts the service
        MainMapStart.await(map) { shadowOf(app).peekNextStartedService()?.component?.className == GJDPingService::class.java.name }
        // Switched on at the server after the app loaded the watch
        watch.input("tracker/${watch.id}", """{"notifications":{"lowBatteryNotificationEnabled":true,
            "movementNotificationEnabled":false,"removeFromHandNotificationEnabled":true}}""")
        val shown = mutableListOf<SseNotificationItem>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                shown += intent.getSerializableExtra("pl.fenlalia.gjd.IN_PING_NOTIFICATION") as SseNotificationItem
            }
        }, IntentFilter("pl.fenlalia.gjd.action.IN_PING_NOTIFICATION"))
        RxJavaPlugins.setNewThreadSchedulerHandler { clock }

        // GJD_p's answer
        Robolectric.buildService(GJDPingService::class.java, shadowOf(app).nextStartedService).create()
        clock.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        val tracker = GJDApplication.instance.getGpsTracker(-watch.id)!!
        assertEquals(listOf(true, false, true), listOf(tracker.isBatteryNotificationEnabled,
            tracker.isMovementNotificationEnabled, tracker.isRemovedFromHandNotificationEnabled))
        assertEquals(listOf(1L, 7L), listOf(GJDApplication.instance.dataHolder.locTokens, GJDApplication.instance.dataHolder.smsTokens))

        // The event stream, as the resumed screens connect it
        val client = GlobalContext.get().get<SseClient>()
        client.connect()
        Thread.sleep(500)
        watch.input("tracker/${watch.id}/alarm", """{"type":"ALARM_SOS"}""")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The main map's own receiver, registered as it resumed, shows the alarm's snackbar
        val onScreen = map.pingReceiver2 as AlertNotificationReceiver
        repeat(50) { if (shown.isEmpty() || notifications.size() == 0 || onScreen.snackbar?.isShown != true) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        // Paid at the server: the new access level on the stream makes the pings come more often
        val unpaidInterval = AbstractPingService.pingIntervalMillis
        stub.server.markPaid("48600101720")
        repeat(50) { if (AbstractPingService.pingIntervalMillis != 10000L) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        client.disconnect()
        assertEquals(AlertType.TRACKER_SOS, shown.single().alertType)
        assertEquals(1, notifications.size())
        assertEquals(true, onScreen.snackbar?.isShown)
        assertEquals(listOf(30000L, 10000L), listOf(unpaidInterval, AbstractPingService.pingIntervalMillis))
    }
}
