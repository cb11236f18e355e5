package pl.fenlalia.gjd.activity

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import java.time.Duration

/**
 * Alarm details from the start, logged in at the server stand-in: a watch's SOS alarm opened from the main map's
 * alarm card of the selected watch (LocalizableClickListener) shows the event's details from the stand-in
 * (GJDPT_ad); "cancel alarm" in its menu, confirmed, cancels the alarm at the stand-in (GJDPT_ac) and reports the
 * watch back to the map.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HistoryItemDetailsActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun anAlarmsDetailsAreShownAndTheAlarmIsCancelled() {
        val account = StubAccount(server, "48600101720")
        val watch = StubTracker(server, account, "350000000001720")
        val alarmId = OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/tracker/${watch.id}/alarm")
            .post("""{"type":"ALARM_SOS","lat":52.2,"lon":21.0,"description":"Park"}""".toRequestBody()).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("id").asLong }
        val map = MainMapStart.loggedIn(account)
        val card = map.viewBinding.mapFlux.sosInfoView.contentLayout
        MainMapStart.await(map) { map.selectedLocalizable?.alert != null && card.isShown }
        val tracker = map.selectedLocalizable!!

        // The map's alarm card of the selected watch
        card.performClick()
        val intent = shadowOf(map).nextStartedActivityForResult.intent
        assertEquals(alarmId, intent.getLongExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_REG_ID", 0))
        // On a phone the screen's menu is there (first frame) before the details come back; here the request is held
        // until the screen is up.
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        val activity = Robolectric.buildActivity(HistoryItemDetailsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        RxJavaPlugins.setIoSchedulerHandler(null)
        io.triggerActions()
        await { activity.notificationDetails != null }
        assertEquals("Park", activity.binding.textView3.text.toString())

        shadowOf(activity).clickMenuItem(R.id.action_pair_watch)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Cancel the alarm on the watch?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { !activity.notificationDetails.active }

        assertTrue(server.commands().contains("cancel-alarm ${watch.id} $alarmId"))
        assertEquals(-30, shadowOf(activity).resultCode)
        assertEquals(tracker.id, shadowOf(activity).resultIntent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0))
    }

    private fun await(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("timed out")
    }
}
