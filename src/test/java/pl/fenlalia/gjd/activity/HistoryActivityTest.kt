package pl.fenlalia.gjd.activity

import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Issue 10 job 8 from the program's start: a paid watch's positions of today, held by the server stand-in, are on the
 * history screen that the main map's history button opens (GJDPT_the), one numbered marker a position.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HistoryActivityTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun todaysPositionsOfTheWatchAreOnTheHistoryMap() {
        val account = StubAccount(stub.server, "48600100880")
        val watch = StubTracker(stub.server, account, "350000000000880")
        val now = System.currentTimeMillis()
        watch.input("tracker/${watch.id}/position", """{"lat":52.2297,"lon":21.0122,"timestamp":${now - 120_000}}""")
        watch.input("tracker/${watch.id}/position", """{"lat":52.2310,"lon":21.0150,"timestamp":${now - 60_000}}""")
        stub.server.markPaid(account.msisdn)

        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable?.position != null }
        map.mainMapMenu.views.showHistoryButton.performClick()
        val intent = shadowOf(map).nextStartedActivityForResult.intent
        val history = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().visible().get()

        MainMapStart.await(history) { history.history != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, history.history.visibleLocations.size)
        val markers = history.map.markers.sortedBy { it.zIndex }
        assertEquals(listOf(LatLng(52.2297, 21.0122), LatLng(52.2310, 21.0150)), markers.map { it.position })
    }
}
