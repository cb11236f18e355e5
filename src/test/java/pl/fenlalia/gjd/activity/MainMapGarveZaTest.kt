package pl.fenlalia.gjd.activity

import android.widget.TextView
import androidx.startup.InitializationProvider
import java.time.OffsetDateTime
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.service.GJDPingService
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.GpsTracker

/** A request that the server refuses for the watch's state shows why, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainMapGarveZaTest {

    @get:Rule val stub = StubServerRule()

    /**
     * "locate" on a watch asleep between its connections is refused (410), and the map shows the watch's state
     * with the minutes until it connects again, which the ping's online check (is-online) learnt.
     */
    @Test
    fun locatingASleepingWatchShowsItsState() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's start-up provider, which a device creates as the process starts (Robolectric only on demand)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "pl.fenlalia.gjd.androidx-startup")
        val account = StubAccount(stub.server, "48600100861")
        val watch = StubTracker(stub.server, account, "350000000000161")
        watch.input("device", """{"imei":"350000000000161","functionalities":["PERIODIC_SERVER_COMMUNICATION"]}""")
        watch.input("tracker/${watch.id}/doc/garveza-state",
            """{"state":"INACTIVE","indoor":false,"nextOnlineDate":"${OffsetDateTime.now().plusMinutes(30)}"}""")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.supportsFunction(TrackerFunction.PERIODIC_SERVER_COMMUNICATION) == true }
        // The main map's resume starts the ping service, whose ping checks the watch's online state
        MainMapStart.await(map) { shadowOf(app).peekNextStartedService()?.component?.className == GJDPingService::class.java.name }
        Robolectric.buildService(GJDPingService::class.java, shadowOf(app).nextStartedService).create()
        MainMapStart.await(map) { GJDApplication.instance.getGpsTracker(-watch.id)?.onlineStatus?.nextOnlineDate != null }

        map.mainMapMenu.views.refreshButton.performClick()

        val title = map.getString(R.string.cat_tracker_inactive_tracker_title)
        MainMapStart.await(map) {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.messageText)?.text?.toString() == title }
        }
        val dialog = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<TextView>(R.id.messageText)?.text?.toString() == title }
        // Less than half an hour from now, in whole minutes
        val text = dialog.findViewById<TextView>(R.id.titleText)!!.text.toString()
        val name = (map.selectedLocalizable as GpsTracker).name
        assertTrue(text, (1..29).any { text == map.getString(R.string.cat_tracker_inactive_tracker_description, name, it.toString()) })
    }
}
