package pl.fenlalia.gjd.rateApp

import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.service.GJDPingService
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.GpsTracker

/**
 * Rating the app from the program's start (launcher, login, main map) with the rate-app campaign in the remote config:
 * the only watch's first accurate location, coming on the live event stream, is confirmed by the server stand-in and
 * the main map shows the gift's animation.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RateAppFromMainMapTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theWatchsFirstAccurateLocationShowsTheGift() {
        val account = StubAccount(server, "48600101792")
        val watch = StubTracker(server, account, "350000001792000")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"poweredOn":true,"configurationStatus":1,"configurationPercentage":100}}""")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "RateAppConfig" to """{"useLongPath":"SOFT_LONG"}""",
            "RateAppSoftModeConfig" to """{"title":"Gifts","gifts":[{"text":"A month free","type":"PACKAGE_DAYS","iconType":"STAR","value":"30"}],
                "campaignName":"first-location","giftReceivedInfo":{"title":"Gift received","description":"Enjoy"}}"""
        ))
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.serverId == watch.id }
        assertEquals(View.GONE, map.promoAnimationView.visibility)

        // The ping service the main map starts, and the event stream as the resumed screens connect it
        Robolectric.buildService(GJDPingService::class.java).create()
        val client = GlobalContext.get().get<SseClient>()
        client.connect()
        Thread.sleep(500)
        watch.input("tracker/${watch.id}/position", """{"lat":52.2297,"lon":21.0122,"accuracy":20,"type":"GPS"}""")
        MainMapStart.await(map) { map.promoAnimationView.visibility == View.VISIBLE }
        client.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        // The stand-in has the gift waiting for this watch's account
        assertEquals("""{"firstAccurate":true}""", watch.read("api/awards/campaign/first-location/award-availability"))
    }
}
