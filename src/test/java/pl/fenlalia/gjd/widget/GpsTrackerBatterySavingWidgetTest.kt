package pl.fenlalia.gjd.widget

import android.widget.Button
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.GpsTracker

/**
 * The battery-saving widget, from the program's start (launcher, login, main map) with a paid account whose watch saves battery:
 * the main map's battery-saving button asks first, and its confirm button switches the selected watch's saving on at
 * the server stand-in (the watch's location interval).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GpsTrackerBatterySavingWidgetTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theMainMapsButtonSwitchesTheWatchsBatterySavingOnAfterItsConfirmation() {
        val account = StubAccount(server, "48600101790")
        val imei = "350000001790000"
        val watch = StubTracker(server, account, imei).apply {
            input("device", """{"imei":"$imei","functionalities":["BATTERY_SAVING"]}""")
            input("tracker/$id", """{"currentStatus":{"online":true,"poweredOn":true,"configurationStatus":1,"configurationPercentage":100}}""")
        }
        server.markPaid(account.msisdn)
        val map = MainMapStart.loggedIn(account)
        val button = map.batterySavingWidget.getChildAt(0)
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.serverId == watch.id && button.isShown }
        assertEquals("Battery saving", button.contentDescription)

        button.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(2131364234)!!.performClick()
        MainMapStart.await(map) { (map.selectedLocalizable as GpsTracker).isBatterySavingOn }

        val interval = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "/api/pgps/${watch.id}/location-interval")
                .header("Authorization", "Bearer ${account.session}").build()
        ).execute().use { it.body!!.string() }
        assertTrue(interval, interval.contains("\"enable\""))
        assertEquals(true, (map.selectedLocalizable as GpsTracker).isBatterySavingOn)
    }
}
