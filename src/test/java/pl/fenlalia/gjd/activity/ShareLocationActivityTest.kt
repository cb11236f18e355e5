package pl.fenlalia.gjd.activity

import android.content.Intent
import android.os.Looper
import app.core.TestKeyStore
import app.server.ServerSetting
import app.session.SessionChanger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.adapter.ContactViewHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.communication.frames.request.ShareLocationsRequest
import pl.fenlalia.gjd.communication.frames.response.ShareLocationsResponse
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.tracker.beans.ShareLocationBean

/**
 * Issue 10 job 7, under the manifest's Application: "who sees my location" lists the account's members from GJD_gcsl,
 * and a member's switch shares this phone's location with it on the server stand-in (GJD_scsl).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareLocationActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        if (::server.isInitialized) {
            server.stop()
            stopKoin()
        }
    }

    @Test
    fun aMembersSwitchSharesThisPhonesLocation() {
        val account = StubAccount(server, "48600101010")
        account.send(ChildEditRequest("Ola", "Nowak", null))
        GlobalContext.get().get<SessionChanger>().changeSession(account.session).blockingAwait()
        GlobalContext.get().get<api.ApiHostHolder>().apiHost = account.session
        // What the main map has loaded before its drawer opens this screen
        GlobalContext.get().get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()

        // What the drawer's "share location" item starts (ShareLocationMenuItemAction)
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), "pl.fenlalia.gjd.activity.ShareLocationActivity")
        val activity = Robolectric.buildActivity(ShareLocationActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerView
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = (list.findViewHolderForAdapterPosition(0) as ContactViewHolder).binding
        assertEquals("Ola", row.firstTextView.text.toString())

        row.switchView.performClick()
        waitFor { sharing(account) == true }
        assertEquals(true, sharing(account))
    }

    private fun sharing(account: StubAccount): Boolean? =
        ((account.send(ShareLocationsRequest()) as ShareLocationsResponse).shareLocations.single() as ShareLocationBean).isSharing

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
