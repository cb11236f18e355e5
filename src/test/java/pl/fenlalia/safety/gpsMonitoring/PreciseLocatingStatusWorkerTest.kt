package pl.fenlalia.safety.gpsMonitoring

import android.app.NotificationManager
import android.location.LocationManager
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Precise-locating monitoring, from the program's start: with the phone's GPS off, the login starts precise-locating monitoring,
 * whose GPS monitoring job, run while no screen watches the status (the main map sent to the background), warns in a
 * notification.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PreciseLocatingStatusWorkerTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun gpsOffAtTheLoginPostsTheWarning() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val account = StubAccount(stub.server, "48600101810")
        StubTracker(stub.server, account, "350000000000810")

        // The background jobs held until the main map, which watches the status while in front, is in the background
        val held = LinkedBlockingQueue<Runnable>()
        val map = MainMapStart.loggedIn(account, work = Executor { held.add(it) })
        MainMapStart.mapController.pause().stop()
        Executors.newSingleThreadExecutor().execute { while (true) held.take().run() }

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        MainMapStart.await(map) { notifications.getNotification(118999881) != null }
        val warning = notifications.getNotification(118999881)
        assertNotNull("no GPS-off warning posted", warning)
        assertEquals("PRECISE_LOCATION_DISABLED_CHANNEL", warning.channelId)
        assertEquals("Location is turned off", shadowOf(warning).contentTitle)
    }
}
