package pl.fenlalia.gjd.rateApp

import android.os.Looper
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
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
 * the main map shows the gift's animation. Two more follow; the main map made again (the phone turned) asks for the
 * app's rating in the store at the fourth.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RateAppFromMainMapTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theWatchsFirstAccurateLocationShowsTheGiftAndTheFourthAsksForTheRating() {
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
        fun fix(lat: Double) = watch.input("tracker/${watch.id}/position", """{"lat":$lat,"lon":21.0122,"accuracy":20,"type":"GPS"}""")
        fix(52.2297)
        MainMapStart.await(map) { map.promoAnimationView.visibility == View.VISIBLE }
        for (n in 2..3) { fix(52.2297 + n / 1000.0); MainMapStart.await(map) { map.appPreferences.value.successfulGpsLocationsCount == n } }
        val again = MainMapStart.mapController.recreate().get()
        MainMapStart.await(again) { (again.selectedLocalizable as? GpsTracker)?.serverId == watch.id }
        fix(52.2337)
        // The in-app review asked for (the store's stand-in has no review to give)
        MainMapStart.await(again) { FirebaseAnalytics.getInstance(again).loggedEvents.any { it.key == "review_request" } }
        client.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        // The stand-in has the gift waiting for this watch's account
        assertEquals("""{"firstAccurate":true}""", watch.read("api/awards/campaign/first-location/award-availability"))
    }
}
