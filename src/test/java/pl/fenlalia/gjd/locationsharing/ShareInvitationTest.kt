package pl.fenlalia.gjd.locationsharing

import android.view.View
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Shared watches from the start: with the main map open, another account shares its watch with this phone's number;
 * the invitation comes as a live event, its dialog's "yes" accepts it on the server stand-in, and the watch is then
 * among the account's devices.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareInvitationTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun anAcceptedInvitationPutsTheWatchOnTheAccount() {
        val owner = StubAccount(stub.server, "48600101020")
        val watch = StubTracker(stub.server, owner, "350000000001020")
        val me = StubAccount(stub.server, "48600101021")
        val map = MainMapStart.loggedIn(me)
        val repository = GlobalContext.get().get<LocalizableRepository>()
        assertEquals(emptyList<Long>(), repository.gpsTrackers.map { it.id })
        // The map's live events connected
        Thread.sleep(500)

        // The owner shares the watch with this phone's number
        OkHttpClient().newCall(Request.Builder().url("${stub.server.baseUrl()}/location/PGPS/${watch.id}")
            .header("Authorization", "Bearer ${owner.session}")
            .post("""{"msisdn":"48600101021","action":"LOCATE"}""".toRequestBody()).build()).execute().close()
        MainMapStart.await(map) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnYes)?.isShown == true }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btnYes)!!.performClick()
        MainMapStart.await(map) { repository.gpsTrackers.isNotEmpty() }

        // The app names a watch by its signed id (negative)
        assertEquals(listOf(-watch.id), repository.gpsTrackers.map { it.id })
    }
}
