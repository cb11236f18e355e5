package pl.fenlalia.gjd.activity

import android.app.NotificationManager
import android.widget.TextView
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.Child

/** A child in danger on its shared route raises the danger notification, which opens the app. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChildRouteDangerTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun aHelpRequestOnTheRouteNotifiesAndTheNotificationOpensTheApp() {
        val account = StubAccount(stub.server, "48600100840")
        val childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        // The child's phone reports its route: the child asked for help at its one point
        OkHttpClient().newCall(Request.Builder().url("${stub.server.baseUrl()}/stub/member/$childId/route")
            .post("""{"status":"ROUTE_STARTED","traveler":"DANGER","points":[{"lat":52.23,"lon":21.01,"event":"HELP_REQUEST_INFO"}]}""".toRequestBody())
            .build()).execute().close()

        val map = MainMapStart.loggedIn(account)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        MainMapStart.await(map) { notifications.getNotification("pl.fenlalia.gjd.DANGER_NOTIFICATION_ID_TAG", childId.toInt()) != null }

        assertEquals(true, (map.selectedLocalizable as Child).isInDanger)
        val opened = shadowOf(notifications.getNotification("pl.fenlalia.gjd.DANGER_NOTIFICATION_ID_TAG", childId.toInt()).contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals(childId, opened.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0))
    }

    /** The route that the map follows ends: the map says that the child has finished sharing it. */
    @Test
    fun theEndOfAFollowedRouteIsShown() {
        val account = StubAccount(stub.server, "48600100846")
        val childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        route(childId, """{"status":"ROUTE_STARTED","traveler":"OK","points":[{"lat":52.23,"lon":21.01}]}""")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.routePolyline != null }

        route(childId, """{"status":"ROUTE_FINISH","traveler":"OK","points":[]}""")

        MainMapStart.await(map) {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString() == "Ola has finished sharing the route."
        }
    }

    /** The followed route's sheet shows the distance travelled so far, also when the child is picked again. */
    @Test
    fun theRoutesDistanceIsShown() {
        val account = StubAccount(stub.server, "48600100847")
        val childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        route(childId, """{"status":"ROUTE_STARTED","traveler":"OK","points":[{"lat":52.23,"lon":21.01,"distance":2350}]}""")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.routePolyline != null }

        val child = map.selectedLocalizable!!
        map.clearSelection(true)
        map.selectLocalizable(child)

        assertEquals("2.35 km", map.routeDistanceView.text.toString())
    }

    private fun route(childId: Long, body: String) {
        OkHttpClient().newCall(Request.Builder().url("${stub.server.baseUrl()}/stub/member/$childId/route")
            .post(body.toRequestBody()).build()).execute().close()
    }
}
