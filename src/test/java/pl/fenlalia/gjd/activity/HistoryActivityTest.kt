package pl.fenlalia.gjd.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import java.util.Calendar

/**
 * The history from the program's start: a paid watch's positions of today, held by the server stand-in, are on the
 * history screen that the main map's history button opens (GJDPT_the), one numbered marker a position. Its filter,
 * date pickers, playback and the e-mail report (GJDVIP_sr, offered to an account with report access) work on what the
 * stand-in answers.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HistoryActivityTest {

    @get:Rule val stub = StubServerRule()

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun todaysPositionsOfTheWatchAreOnTheHistoryMap() {
        val now = System.currentTimeMillis()
        val history = open("48600100880", "350000000000880",
            """{"lat":52.2297,"lon":21.0122,"timestamp":${now - 120_000}}""",
            """{"lat":52.2600,"lon":21.0150,"timestamp":${now - 60_000}}""")
        assertEquals(2, history.history.visibleLocations.size)
        assertEquals(listOf(LatLng(52.2297, 21.0122), LatLng(52.2600, 21.0150)), positions(history))
        // Each marker of the day, spread north to south, shows on the map between the top menu and the timeline as it has grown with the day
        val map = history.binding.mapView
        history.map.markers.map { history.map.projection.toScreenLocation(it.position) }.forEach {
            assertTrue("$it", it.x in 0..map.width && map.top + it.y in history.binding.topMenuBinding.root.bottom..history.binding.linearLayout.top)
        }
    }

    /** Once the camera has settled on today's positions, the last one is selected and the seek bar stands at its end. */
    @Test
    fun theSettledCameraSelectsTodaysLastPosition() {
        val now = System.currentTimeMillis()
        val history = open("48600100885", "350000000000885",
            """{"lat":52.2297,"lon":21.0122,"timestamp":${now - 120_000}}""",
            """{"lat":52.2310,"lon":21.0150,"timestamp":${now - 60_000}}""")
        assertTrue(history.selectedEntry === history.history.visibleLocations.last())
        assertEquals(history.binding.seekBar.max, history.binding.seekBar.progress)
    }

    /** The screen opens on the accurate positions; "all" adds the cell-tower one with its accuracy circle, "accurate" leaves it out again. */
    @Test
    fun allAddsTheCellTowerPositionThatAccurateOnlyLeavesOut() {
        val now = System.currentTimeMillis()
        val history = open("48600100881", "350000000000881",
            """{"lat":52.2297,"lon":21.0122,"timestamp":${now - 120_000}}""",
            """{"lat":52.2400,"lon":21.0300,"timestamp":${now - 60_000},"type":"GSM","accuracy":800}""")
        assertEquals(listOf(LatLng(52.2297, 21.0122)), positions(history))

        history.binding.topMenuBinding.fourthButton.performClick()
        MainMapStart.await(history) { positions(history).size == 2 }
        assertEquals(listOf(LatLng(52.2297, 21.0122), LatLng(52.2400, 21.0300)), positions(history))
        assertEquals(listOf(LatLng(52.2400, 21.0300) to 800.0), history.map.circles.map { it.center to it.radius })

        history.binding.topMenuBinding.firstButton.performClick()
        MainMapStart.await(history) { positions(history).size == 1 }
        assertEquals(emptyList<Any>(), history.map.circles)
    }

    /** A start day three days back and today as the end, picked in the two date pickers, bring that day's position in beside today's. */
    @Test
    fun aRangePickedInTheDatePickersBringsInItsEarlierDays() {
        val now = System.currentTimeMillis()
        val threeDaysAgo = now - 3 * 86_400_000L
        val history = open("48600100882", "350000000000882",
            """{"lat":52.2200,"lon":21.0000,"timestamp":$threeDaysAgo}""",
            """{"lat":52.2297,"lon":21.0122,"timestamp":${now - 60_000}}""")
        assertEquals(listOf(LatLng(52.2297, 21.0122)), positions(history))

        history.binding.topMenuBinding.secondButton.performClick()
        pick(threeDaysAgo)
        // The end-date picker follows the start's
        pick(now)
        MainMapStart.await(history) { positions(history).size == 2 }
        assertEquals(listOf(LatLng(52.2200, 21.0000), LatLng(52.2297, 21.0122)), positions(history))
    }

    /** The menu's playback and its play button select the day's positions in turn, from the first, and stop after the last. */
    @Test
    fun playbackSelectsThePositionsInTurnAndStopsAfterTheLast() {
        val now = System.currentTimeMillis()
        val history = open("48600100883", "350000000000883",
            """{"lat":52.2297,"lon":21.0122,"timestamp":${now - 120_000}}""",
            """{"lat":52.2310,"lon":21.0150,"timestamp":${now - 60_000}}""")
        val (first, last) = history.history.visibleLocations

        shadowOf(history).clickMenuItem(R.id.action_history_play)
        assertEquals(View.VISIBLE, history.binding.topMenuBinding.sixthLayout.visibility)
        history.binding.imageButton4.performClick()
        MainMapStart.await(history) { history.selectedEntry === first }
        MainMapStart.await(history) { history.selectedEntry === last && !history.playing }
    }

    /** A paid account's history offers the e-mail report; sent from its dialog, it reaches the stand-in for the watch and the day shown. */
    @Test
    fun theReportAskedForFromTheMenuReachesTheServer() {
        val now = System.currentTimeMillis()
        val history = open("48600100884", "350000000000884",
            """{"lat":52.2297,"lon":21.0122,"timestamp":${now - 60_000}}""")
        assertTrue(history.menuReport!!.isVisible)

        shadowOf(history).clickMenuItem(R.id.action_history_report)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.firstInput)!!.setText("parent@example.com")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainMapStart.await(history) { stub.server.outbox().any { it.startsWith("report ") } }

        // The account's number, the watch, the range shown and the address typed
        val report = stub.server.outbox().single { it.startsWith("report ") }
        assertTrue(report, Regex("report 48600100884 PERSONAL_TRACKER \\d+ ${history.dateRange.firstValue}-${history.dateRange.secondValue}: parent@example.com").matches(report))
    }

    /** A paid watch with the given positions at the stand-in; its history as the main map's history button opens it. */
    private fun open(number: String, imei: String, vararg positions: String): HistoryActivity {
        // The framework's date checks ("today") read the host's clock, which starts in 1970 here.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val account = StubAccount(stub.server, number)
        val watch = StubTracker(stub.server, account, imei)
        positions.forEach { watch.input("tracker/${watch.id}/position", it) }
        stub.server.markPaid(account.msisdn)

        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable?.position != null }
        map.mainMapMenu.views.showHistoryButton.performClick()
        val intent = shadowOf(map).nextStartedActivityForResult.intent
        val history = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().visible().get()
        MainMapStart.await(history) { history.history != null }
        shadowOf(Looper.getMainLooper()).idle()
        return history
    }

    private fun positions(history: HistoryActivity): List<LatLng> = history.map.markers.sortedBy { it.zIndex }.map { it.position }

    /** The day of the given time, set in the date picker shown last and confirmed. */
    private fun pick(time: Long) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { timeInMillis = time }
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
