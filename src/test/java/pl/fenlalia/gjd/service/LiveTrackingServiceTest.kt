package pl.fenlalia.gjd.service

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.DefaultSubscriptionState
import tracking.LiveTrackingStore

/**
 * Live tracking, under the manifest's Application, logged in against the server stand-in: while the live tracking
 * service runs (as the login starts it for a followed watch), the watch's positions on the event stream move it on
 * the map, and its battery falling into the next step (80 %) tells the app once that it will disconnect soon; live
 * tracking started from the main map shows the watch's streamed address on the map's sheet, and it ends, and the
 * service stops, when the server's STOP_LIVE_TRACKING comes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveTrackingServiceTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun positionsMoveTheWatchAndABatteryStepSaysDisconnectSoon() {
        val account = StubAccount(stub.server, "48600101730")
        val watch = StubTracker(stub.server, account, "350000000001730")
        // Live tracking on, as this account started it on the watch before this login
        watch.input("tracker/${watch.id}", """{"liveTracking":{"liveTrackingStatus":1}}""")
        MainMapStart.loggedIn(account)
        // The login starts the service for the followed watch
        val app = RuntimeEnvironment.getApplication()
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == LiveTrackingService::class.java.name }
        val store = GlobalContext.get().get<LiveTrackingStore>()
        val info = store.liveTrackingInfo.test()
        Robolectric.buildService(LiveTrackingService::class.java, started).create()
        val client = GlobalContext.get().get<SseClient>()
        client.connect()
        Thread.sleep(500)

        watch.input("tracker/${watch.id}/position", """{"lat":52.1,"lon":21.0,"batteryLevel":73}""")
        watch.input("tracker/${watch.id}/position", """{"lat":52.2,"lon":21.1,"batteryLevel":72}""")
        watch.input("tracker/${watch.id}/position", """{"lat":52.3,"lon":21.2,"batteryLevel":70}""")
        val tracker = GJDApplication.instance.getGpsTracker(-watch.id)!!
        repeat(50) { if (tracker.latLng?.latitude != 52.3) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        client.disconnect()

        assertEquals(true, store.trackingEnabled)
        assertEquals(listOf(52.3, 21.2, 70), listOf(tracker.latLng?.latitude, tracker.latLng?.longitude, tracker.batteryLevel))
        assertEquals(listOf(DefaultSubscriptionState.INSTANCE), info.values().map { it.liveTrackingAction })
    }

    @Test
    fun theServersStopEndsLiveTrackingStartedFromTheMainMap() {
        // "Locate", then live tracking in the dialog it offers: the main map starts the service
        val (map, watch) = MainMapStart.liveTrackingStarted(stub.server, "48600101731", "350000000001731")
        val app = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        MainMapStart.await(map) {
            started = started ?: generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component!!.className == LiveTrackingService::class.java.name }
            started != null
        }
        val service = Robolectric.buildService(LiveTrackingService::class.java, started).create().get()
        val tracker = GJDApplication.instance.getGpsTracker(-watch.id)!!
        // The ping service that the main map's resume starts hands the stream's positions to the map. The stream that the
        // resume opened is live once a position reaches the watch; the sheet's address line shows its address
        // without the fix's accuracy
        Robolectric.buildService(GJDPingService::class.java).create()
        val sheet = map.bottomSheetWidget.viewBinding.markerInfoWidget.viewBinding
        MainMapStart.await(map) {
            watch.input("tracker/${watch.id}/position", """{"lat":52.1,"lon":21.0,"batteryLevel":80,"accuracy":12,"description":"Ołowianka 1, Gdańsk"}""")
            sheet.addressText.text.startsWith("Ołowianka")
        }
        assertEquals("Ołowianka 1, Gdańsk", sheet.addressText.text.toString())

        // Live tracking ends on the watch's side at the server, which tells the phones that follow it
        watch.input("tracker/${watch.id}", """{"liveTracking":{"liveTrackingStatus":0}}""")
        MainMapStart.await(map) { shadowOf(service).isStoppedBySelf }

        assertEquals(false, tracker.liveTrackingStatus)
        assertTrue(GlobalContext.get().get<LiveTrackingStore>().liveTrackerIds.isEmpty())
    }
}
