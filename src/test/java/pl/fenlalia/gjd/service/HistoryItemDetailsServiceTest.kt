package pl.fenlalia.gjd.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.NotificationRegistryItemDetails

/**
 * Alarm details, from the program's start: the main map's alarm panel opens the history item screen, which starts
 * its service; the service asks the server stand-in for the event's details 15 s later (GJDPT_ad) and sends them out
 * as the redraw broadcast of the open screen, then stops.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HistoryItemDetailsServiceTest {

    @get:Rule val stub = StubServerRule()
    private val clock = TestScheduler()

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun theEventsDetailsAreFetchedAndSentToTheOpenScreen() {
        val account = StubAccount(stub.server, "48600101700")
        val watch = StubTracker(stub.server, account, "350000000001700")
        val alarmId = OkHttpClient().newCall(Request.Builder().url("${stub.server.baseUrl()}/stub/tracker/${watch.id}/alarm")
            .post("""{"type":"ALARM_SOS","lat":52.2,"lon":21.0,"description":"Park"}""".toRequestBody()).build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.get("id").asLong }
        val map = MainMapStart.loggedIn(account)
        val card = map.viewBinding.mapFlux.sosInfoView.contentLayout
        MainMapStart.await(map) { map.selectedLocalizable?.alert != null && card.isShown }
        card.performClick()
        // On a phone the screen's menu is there (first frame) before the details come back; here the request is held
        // until the screen is up
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        val screen = Robolectric.buildActivity(HistoryItemDetailsActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        RxJavaPlugins.setIoSchedulerHandler(null)
        io.triggerActions()
        val app = RuntimeEnvironment.getApplication()
        val redrawn = mutableListOf<NotificationRegistryItemDetails>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                redrawn += intent.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.NOTIFICATION_REGISTRY") as NotificationRegistryItemDetails
            }
        }, IntentFilter("pl.fenlalia.gjd.NOTIFICATION_REGISTRY_REDRAW"))

        // The screen starts the service once the event it shows is in
        var started: Intent? = null
        MainMapStart.await(screen) {
            started = started ?: generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component!!.className == HistoryItemDetailsService::class.java.name }
            started != null
        }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val service = Robolectric.buildService(HistoryItemDetailsService::class.java, started).create().startCommand(0, 1).get()
        clock.advanceTimeBy(14, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, redrawn.size)

        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        MainMapStart.await(screen) { redrawn.isNotEmpty() }

        assertEquals(listOf(alarmId.toInt() to "Park"), redrawn.map { it.id to it.address })
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
