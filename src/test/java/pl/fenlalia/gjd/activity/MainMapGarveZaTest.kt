package pl.fenlalia.gjd.activity

import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.GpsTracker

/** Issue 8, jobs 3–4: a request that the server refuses for the watch's state shows why, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainMapGarveZaTest {

    @get:Rule val stub = StubServerRule()

    /** Job 3: "locate" on a watch asleep between its connections is refused (410), and the map shows the watch's state. */
    @Test
    fun locatingASleepingWatchShowsItsState() {
        val account = StubAccount(stub.server, "48600100861")
        val watch = StubTracker(stub.server, account, "350000000000161")
        watch.input("device", """{"imei":"350000000000161","functionalities":["PERIODIC_SERVER_COMMUNICATION"]}""")
        watch.input("tracker/${watch.id}/doc/garveza-state", """{"state":"INACTIVE","indoor":false}""")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.supportsFunction(TrackerFunction.PERIODIC_SERVER_COMMUNICATION) == true }

        map.mainMapMenu.views.refreshButton.performClick()

        val title = map.getString(R.string.cat_tracker_inactive_tracker_title)
        MainMapStart.await(map) {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.messageText)?.text?.toString() == title }
        }
    }
}
