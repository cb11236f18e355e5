package pl.fenlalia.gjd.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import api.ApiHostHolder
import app.core.TestKeyStore
import app.server.ServerSetting
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import localizable.LocalizableProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.NotificationRegistryItemDetails
import java.util.concurrent.TimeUnit

/**
 * Issue 17 job 6, under the manifest's Application: the history item screen's service asks the server stand-in for
 * the event's details 15 s after it starts (GJDPT_ad) and sends them out as the redraw broadcast of the open screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HistoryItemDetailsServiceTest {

    private val server = StubServer().start()
    private val clock = TestScheduler()
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        TestKeyStore.install()
        ServerSetting.baseUrl = server.baseUrl()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setErrorHandler { errors += it }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        server.stop()
        stopKoin()
    }

    @Test
    fun theEventsDetailsAreFetchedAndSentToTheOpenScreen() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101700")
        val watch = StubTracker(server, account, "350000000001700")
        val alarmId = OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/tracker/${watch.id}/alarm")
            .post("""{"type":"ALARM_SOS","lat":52.2,"lon":21.0,"description":"Park"}""".toRequestBody()).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("id").asLong }
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        val holder = watch.localizables()
        loadKoinModules(module { single { holder } bind LocalizableProvider::class })
        val redrawn = mutableListOf<NotificationRegistryItemDetails>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                redrawn += intent.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.NOTIFICATION_REGISTRY") as NotificationRegistryItemDetails
            }
        }, IntentFilter("pl.fenlalia.gjd.NOTIFICATION_REGISTRY_REDRAW"))

        // As HistoryItemDetailsActivity starts it for a watch's event
        val start = Intent(app, HistoryItemDetailsService::class.java)
            .putExtra("pl.fenlalia.gjd.IntentExtras.ID", watch.id)
            .putExtra("pl.fenlalia.gjd.IntentExtras.ALERT_ID", alarmId)
            .putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_CHILD", false)
        val service = Robolectric.buildService(HistoryItemDetailsService::class.java, start).create().startCommand(0, 1).get()
        clock.advanceTimeBy(14, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, redrawn.size)

        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(listOf(alarmId.toInt() to "Park"), redrawn.map { it.id to it.address })
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
