package pl.fenlalia.gjd.galveTro.gpsMonitoring

import android.location.LocationManager
import android.provider.Settings
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Precise-locating monitoring, from the program's start: with the phone's GPS off, the login turns precise-locating monitoring on,
 * and the main map, watching the status in front, warns in its dialog, whose button opens the system's location
 * settings. (With no screen in front the monitoring job's notification warns instead: PreciseLocatingStatusWorkerTest.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PreciseLocatingStatusHandlerTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun gpsOffAtTheLoginTheMainMapAsksToTurnLocationOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val account = StubAccount(stub.server, "48600101810")
        StubTracker(stub.server, account, "350000000000810")

        val map = MainMapStart.loggedIn(account)

        MainMapStart.await(map) { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.locateButton)?.isShown == true }
        generateSequence { shadowOf(map).nextStartedActivity }.toList()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.locateButton)!!.performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(map).nextStartedActivity.action)
    }
}
